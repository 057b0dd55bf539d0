/*
 * Builds ProfileViewModel instances from an ApiRepository provider. get() resolves the repository
 * and passes it to newInstance, which just calls the constructor.
 */
package com.evdenia.andver.ui.home.profile;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The repository is fetched on every call, and each call returns a new ProfileViewModel.
    return newInstance(apiRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    // Each create() call returns a new factory bound to the given provider.
    return new ProfileViewModel_Factory(apiRepositoryProvider);
  }

  public static ProfileViewModel newInstance(ApiRepository apiRepository) {
    return new ProfileViewModel(apiRepository);
  }
}
