/*
 * Adapts NetworkModule.provideApiService to Dagger's Factory interface. get() takes a Retrofit
 * from the injected provider and passes it to the static provideApiService, which calls the module
 * object and rejects a null result.
 */
package com.evdenia.andver.di;

import com.evdenia.andver.data.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApiService created from the Retrofit instance. Retrofit is resolved on each get().
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Every call goes back to the module; this class keeps no ApiService of its own.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can reach the module without building a
   * factory.
   */
  public static ApiService provideApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
