/*
 * Builds SplashViewModel instances for Dagger from an Application and three repositories held as
 * providers. The instance method get reads all four providers on every call, while the static
 * newInstance takes ready objects. Both paths end in the same constructor, so the argument order
 * here must match that constructor's parameter order.
 */
package com.evdenia.andver.ui.splash;

import android.app.Application;

import com.evdenia.andver.domain.local.preferences.PreferencesRepository;
import com.evdenia.andver.domain.local.user.UserRepository;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in constructor order, and each call yields a new view model; whether the
    // repositories are shared depends on the scope of their providers.
    return newInstance(appProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new SplashViewModel_Factory(appProvider, userRepositoryProvider, preferencesRepositoryProvider, apiRepositoryProvider);
  }

  public static SplashViewModel newInstance(Application app, UserRepository userRepository,
      PreferencesRepository preferencesRepository, ApiRepository apiRepository) {
    return new SplashViewModel(app, userRepository, preferencesRepository, apiRepository);
  }
}
