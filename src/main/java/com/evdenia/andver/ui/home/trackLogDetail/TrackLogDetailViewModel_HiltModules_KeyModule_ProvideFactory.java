/*
 * Exposes the TrackLogDetailViewModel key string from KeyModule.provide as a Dagger Factory. A
 * single instance is shared through a lazily loaded holder class.
 */
package com.evdenia.andver.ui.home.trackLogDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackLogDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackLogDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null. Here it returns a
    // string literal, so the value passes unchanged.
    return Preconditions.checkNotNullFromProvides(TrackLogDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackLogDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackLogDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
