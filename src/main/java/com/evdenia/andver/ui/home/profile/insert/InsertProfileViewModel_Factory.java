/*
 * Creates InsertProfileViewModel objects for Dagger. Each view model gets an ApiRepository taken
 * from the stored provider at the moment get runs. The factory is built per provider through
 * create, not shared.
 */
package com.evdenia.andver.ui.home.profile.insert;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertProfileViewModel_Factory implements Factory<InsertProfileViewModel> {
  /**
   * Held as a Provider, not as an instance, so the repository is resolved on each get call under
   * whatever scope its own binding declares.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  public InsertProfileViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public InsertProfileViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static InsertProfileViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new InsertProfileViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, skipping the
   * provider.
   */
  public static InsertProfileViewModel newInstance(ApiRepository apiRepository) {
    return new InsertProfileViewModel(apiRepository);
  }
}
