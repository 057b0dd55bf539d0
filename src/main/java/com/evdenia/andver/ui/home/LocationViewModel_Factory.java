/*
 * Creates LocationViewModel objects for Dagger: get() resolves the ApiRepository provider and
 * passes the result to newInstance, which calls the constructor, giving a new view model on each
 * call.
 */
package com.evdenia.andver.ui.home;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LocationViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // The ApiRepository is fetched when get() runs, not when create builds the factory.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LocationViewModel_Factory(apiRepositoryProvider);
  }

  public static LocationViewModel newInstance(ApiRepository apiRepository) {
    return new LocationViewModel(apiRepository);
  }
}
