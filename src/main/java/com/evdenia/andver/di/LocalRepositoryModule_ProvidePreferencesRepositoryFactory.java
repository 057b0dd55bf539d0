/*
 * Turns the SharedPreferences from its provider into a PreferencesRepository through
 * LocalRepositoryModule; the header interceptor factory takes a provider of this repository as its
 * input.
 */
package com.evdenia.andver.di;

import android.content.SharedPreferences;

import com.evdenia.andver.domain.local.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalRepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalRepositoryModule_ProvidePreferencesRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Each get() resolves SharedPreferences and calls the module again; any reuse depends on
    // scoping outside this factory.
    return providePreferencesRepository(sharedPreferencesProvider.get());
  }

  public static LocalRepositoryModule_ProvidePreferencesRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalRepositoryModule_ProvidePreferencesRepositoryFactory(sharedPreferencesProvider);
  }

  public static PreferencesRepository providePreferencesRepository(
      SharedPreferences sharedPreferences) {
    // Throws if the module returns null, so a null repository never reaches dependents.
    return Preconditions.checkNotNullFromProvides(LocalRepositoryModule.INSTANCE.providePreferencesRepository(sharedPreferences));
  }
}
