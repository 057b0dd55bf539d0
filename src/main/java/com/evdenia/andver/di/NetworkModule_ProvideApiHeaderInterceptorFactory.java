/*
 * Builds the ApiHeaderInterceptor through NetworkModule from a PreferencesRepository, which the
 * preferences repository factory can supply; the HTTP client factory in turn takes this
 * interceptor.
 */
package com.evdenia.andver.di;

import com.evdenia.andver.data.remote.api.ApiHeaderInterceptor;
import com.evdenia.andver.domain.local.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiHeaderInterceptorFactory implements Factory<ApiHeaderInterceptor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NetworkModule_ProvideApiHeaderInterceptorFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ApiHeaderInterceptor get() {
    // The repository is taken from its provider on each get(), and a new module call follows every
    // time.
    return provideApiHeaderInterceptor(preferencesRepositoryProvider.get());
  }

  public static NetworkModule_ProvideApiHeaderInterceptorFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NetworkModule_ProvideApiHeaderInterceptorFactory(preferencesRepositoryProvider);
  }

  public static ApiHeaderInterceptor provideApiHeaderInterceptor(
      PreferencesRepository preferencesRepository) {
    // A null interceptor from the module throws here before it can reach the client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiHeaderInterceptor(preferencesRepository));
  }
}
