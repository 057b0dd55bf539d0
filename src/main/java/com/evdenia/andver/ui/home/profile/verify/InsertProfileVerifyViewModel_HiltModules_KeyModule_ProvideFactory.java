/*
 * Supplies the InsertProfileVerifyViewModel key string to Dagger by delegating to
 * KeyModule.provide. A null check makes injection fail if that method returns null. The factory
 * has no state, so one shared instance serves all requests.
 */
package com.evdenia.andver.ui.home.profile.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertProfileVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertProfileVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsertProfileVerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final InsertProfileVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertProfileVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
