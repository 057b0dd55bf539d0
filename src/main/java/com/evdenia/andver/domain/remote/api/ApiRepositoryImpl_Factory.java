/*
 * Builds ApiRepositoryImpl objects for Dagger: get() reads an ApiService from its provider and
 * passes it to newInstance, creating a new repository on every call because nothing is cached
 * here.
 */
package com.evdenia.andver.domain.remote.api;

import com.evdenia.andver.data.remote.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryImpl_Factory implements Factory<ApiRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create only wraps the provider; no ApiService is requested until get() runs.
   */
  public static ApiRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ApiRepositoryImpl newInstance(ApiService apiService) {
    return new ApiRepositoryImpl(apiService);
  }
}
