/*
 * Creates OnboardViewModel objects that depend only on PreferencesRepository. get() pulls the
 * repository from the stored provider and hands it to newInstance. The static create wraps a
 * provider in a new factory. newInstance builds the view model when the repository is already at
 * hand.
 */
package com.evdenia.andver.ui.onboard;

import com.evdenia.andver.domain.local.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OnboardViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardViewModel get() {
    // The provider is queried on every call, and each call produces a separate OnboardViewModel.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static OnboardViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OnboardViewModel_Factory(preferencesRepositoryProvider);
  }

  public static OnboardViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new OnboardViewModel(preferencesRepository);
  }
}
