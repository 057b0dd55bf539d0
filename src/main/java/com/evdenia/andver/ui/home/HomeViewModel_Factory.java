/*
 * Creates HomeViewModel objects for Dagger from four providers: a billing helper, a preferences
 * repository, a user repository and an API repository. get() resolves all four and passes them to
 * newInstance, which calls the HomeViewModel constructor. The static create and newInstance let
 * callers build the factory, or the view model, without going through an existing instance.
 */
package com.evdenia.andver.ui.home;

import com.evdenia.andver.billing.RcBillingHelper;
import com.evdenia.andver.domain.local.preferences.PreferencesRepository;
import com.evdenia.andver.domain.local.user.UserRepository;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RcBillingHelper> rcBillingHelperProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public HomeViewModel_Factory(Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.rcBillingHelperProvider = rcBillingHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right in the constructor's argument order. A provider that throws
    // stops the call before any later provider is touched, and no view model is built.
    return newInstance(rcBillingHelperProvider.get(), preferencesRepositoryProvider.get(), userRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new HomeViewModel_Factory(rcBillingHelperProvider, preferencesRepositoryProvider, userRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Takes objects that are already resolved, so no Provider is involved and nothing is looked up
   * here.
   */
  public static HomeViewModel newInstance(RcBillingHelper rcBillingHelper,
      PreferencesRepository preferencesRepository, UserRepository userRepository,
      ApiRepository apiRepository) {
    return new HomeViewModel(rcBillingHelper, preferencesRepository, userRepository, apiRepository);
  }
}
