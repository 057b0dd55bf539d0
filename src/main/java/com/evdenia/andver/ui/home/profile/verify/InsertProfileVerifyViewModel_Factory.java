/*
 * Creates InsertProfileVerifyViewModel objects for Dagger from three providers: API, user and
 * preferences repositories. The constructor or create stores the providers. Each get call then
 * resolves all three and passes them to newInstance, which calls the view model constructor.
 * Because every get resolves the providers again, each repository follows the scope of its own
 * binding.
 */
package com.evdenia.andver.ui.home.profile.verify;

import com.evdenia.andver.domain.local.preferences.PreferencesRepository;
import com.evdenia.andver.domain.local.user.UserRepository;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertProfileVerifyViewModel_Factory implements Factory<InsertProfileVerifyViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public InsertProfileVerifyViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public InsertProfileVerifyViewModel get() {
    // The providers are resolved left to right, in the same order as the view model constructor's
    // parameters: API, user, then preferences.
    return newInstance(apiRepositoryProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory; the argument order must
   * match the constructor.
   */
  public static InsertProfileVerifyViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new InsertProfileVerifyViewModel_Factory(apiRepositoryProvider, userRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the view model from repositories already in hand, bypassing the providers; the argument
   * order follows the view model constructor.
   */
  public static InsertProfileVerifyViewModel newInstance(ApiRepository apiRepository,
      UserRepository userRepository, PreferencesRepository preferencesRepository) {
    return new InsertProfileVerifyViewModel(apiRepository, userRepository, preferencesRepository);
  }
}
