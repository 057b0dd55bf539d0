/*
 * Produces the ApiRepository through RemoteRepositoryModule, wrapping the ApiService its provider
 * yields.
 */
package com.evdenia.andver.di;

import com.evdenia.andver.data.remote.api.ApiService;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteRepositoryModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteRepositoryModule_ProvideApiRepositoryFactory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepository get() {
    // The service is resolved at each get(), and every call reaches the module again.
    return provideApiRepository(apiServiceProvider.get());
  }

  public static RemoteRepositoryModule_ProvideApiRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new RemoteRepositoryModule_ProvideApiRepositoryFactory(apiServiceProvider);
  }

  public static ApiRepository provideApiRepository(ApiService apiService) {
    // A null repository from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RemoteRepositoryModule.INSTANCE.provideApiRepository(apiService));
  }
}
