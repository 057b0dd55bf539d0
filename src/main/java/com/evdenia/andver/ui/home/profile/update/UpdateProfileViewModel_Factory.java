/*
 * Creates UpdateProfileViewModel objects for Dagger. Each one gets an ApiRepository resolved from
 * the stored provider when get runs. A new factory is built for each provider passed to create.
 */
package com.evdenia.andver.ui.home.profile.update;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileViewModel_Factory implements Factory<UpdateProfileViewModel> {
  /**
   * Kept as a Provider so the repository is looked up per get call, following the scope of its own
   * binding.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  public UpdateProfileViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static UpdateProfileViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new UpdateProfileViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, without going through the
   * provider.
   */
  public static UpdateProfileViewModel newInstance(ApiRepository apiRepository) {
    return new UpdateProfileViewModel(apiRepository);
  }
}
