/*
 * Creates InsertProfileCompletedViewModel objects for Dagger. The view model takes no constructor
 * arguments, so the factory holds no state. One shared factory instance answers every request, and
 * each get call returns a fresh view model.
 */
package com.evdenia.andver.ui.home.profile.completed;

import dagger.internal.Factory;

public final class InsertProfileCompletedViewModel_Factory implements Factory<InsertProfileCompletedViewModel> {
  @Override
  public InsertProfileCompletedViewModel get() {
    return newInstance();
  }

  public static InsertProfileCompletedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertProfileCompletedViewModel newInstance() {
    return new InsertProfileCompletedViewModel();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final InsertProfileCompletedViewModel_Factory INSTANCE = new InsertProfileCompletedViewModel_Factory();
  }
}
