/*
 * Builds PreferencesRepositoryImpl objects for Dagger from a SharedPreferences provider: get()
 * resolves the provider and calls newInstance, which only runs the constructor, and the factory
 * keeps no instance of its own, so each get() call builds a new repository.
 */
package com.evdenia.andver.domain.local.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so code that already holds a SharedPreferences can build the repository without any
   * Provider.
   */
  public static PreferencesRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesRepositoryImpl(sharedPreferences);
  }
}
