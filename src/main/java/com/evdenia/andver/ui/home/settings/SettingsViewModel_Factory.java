/*
 * Builds SettingsViewModel objects for Dagger from four dependencies: billing helper, preferences,
 * API and user repositories. The factory keeps one Provider for each dependency. Each get() call
 * asks every provider for a value and passes the four results to newInstance in constructor order.
 * The static create wires the providers into a new factory. Callers that already hold the four
 * objects can call newInstance directly and skip the providers.
 */
package com.evdenia.andver.ui.home.settings;

import com.evdenia.andver.billing.RcBillingHelper;
import com.evdenia.andver.domain.local.preferences.PreferencesRepository;
import com.evdenia.andver.domain.local.user.UserRepository;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<RcBillingHelper> rcBillingHelperProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsViewModel_Factory(Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.rcBillingHelperProvider = rcBillingHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks all four providers again and builds a new view model. If any provider throws,
    // no SettingsViewModel is created.
    return newInstance(rcBillingHelperProvider.get(), preferencesRepositoryProvider.get(), apiRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(rcBillingHelperProvider, preferencesRepositoryProvider, apiRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes the four objects straight to the SettingsViewModel constructor, with no null checks
   * here.
   */
  public static SettingsViewModel newInstance(RcBillingHelper rcBillingHelper,
      PreferencesRepository preferencesRepository, ApiRepository apiRepository,
      UserRepository userRepository) {
    return new SettingsViewModel(rcBillingHelper, preferencesRepository, apiRepository, userRepository);
  }
}
