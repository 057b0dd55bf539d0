/*
 * Assembles the OkHttpClient through NetworkModule from two interceptors, the API header one and a
 * Chucker one, each from its own provider.
 */
package com.evdenia.andver.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.evdenia.andver.data.remote.api.ApiHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get(), header interceptor first, then Chucker, and their
    // results go to the module in that same order.
    return provideOkHttpClient(apiHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Argument order matters: the header provider comes first and the Chucker provider second,
    // matching the constructor.
    return new NetworkModule_ProvideOkHttpClientFactory(apiHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiHeaderInterceptor apiHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // Throws if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(apiHeaderInterceptor, chuckerInterceptor));
  }
}
