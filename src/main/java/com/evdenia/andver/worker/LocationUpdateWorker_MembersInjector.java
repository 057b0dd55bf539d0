/*
 * Sets the ApiRepository field of an existing LocationUpdateWorker, either through injectMembers
 * with the stored provider or through the static injectApiRepository with a given value.
 */
package com.evdenia.andver.worker;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdateWorker_MembersInjector implements MembersInjector<LocationUpdateWorker> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LocationUpdateWorker_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<LocationUpdateWorker> create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LocationUpdateWorker_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationUpdateWorker instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiRepository(LocationUpdateWorker instance,
      ApiRepository apiRepository) {
    // Writes the field directly, so the field must be accessible from this package;
    // LocationUpdateWorker_Factory calls this right after construction.
    instance.apiRepository = apiRepository;
  }
}
