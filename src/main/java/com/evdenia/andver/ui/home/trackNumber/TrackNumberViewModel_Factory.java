/*
 * Creates TrackNumberViewModel objects from a single ApiRepository dependency. The constructor
 * stores the provider, get() resolves it and forwards the result to newInstance, and create is the
 * static wiring entry point.
 */
package com.evdenia.andver.ui.home.trackNumber;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackNumberViewModel_Factory implements Factory<TrackNumberViewModel> {
  /**
   * The repository is resolved only inside get(), once for each view model built.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  public TrackNumberViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public TrackNumberViewModel get() {
    // A fresh provider lookup happens on every call, and each call yields a new
    // TrackNumberViewModel.
    return newInstance(apiRepositoryProvider.get());
  }

  public static TrackNumberViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new TrackNumberViewModel_Factory(apiRepositoryProvider);
  }

  public static TrackNumberViewModel newInstance(ApiRepository apiRepository) {
    return new TrackNumberViewModel(apiRepository);
  }
}
