/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide. A null check
 * makes injection fail at once if that method returns null. The factory has no state, so one
 * shared instance serves all requests.
 */
package com.evdenia.andver.ui.home.profile.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertProfileCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertProfileCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws instead of passing null into the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertProfileCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsertProfileCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertProfileCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
