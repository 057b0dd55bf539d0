/*
 * Supplies the InsertProfileViewModel key string to Dagger through KeyModule.provide. A null check
 * rejects a null result. The factory has no state, so one shared instance serves every request.
 */
package com.evdenia.andver.ui.home.profile.insert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final InsertProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
