/*
 * Wraps KeyModule.provide's TrackNumberViewModel key string as a Dagger Factory shared through one
 * holder instance.
 */
package com.evdenia.andver.ui.home.trackNumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide returns null. With a constant literal it always passes.
    return Preconditions.checkNotNullFromProvides(TrackNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
