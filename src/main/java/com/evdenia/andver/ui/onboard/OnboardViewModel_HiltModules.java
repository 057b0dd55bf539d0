/*
 * Registers OnboardViewModel with Hilt's view-model lookup. BindsModule places the instance in the
 * HiltViewModelMap under its fully qualified class name. KeyModule puts that same name into the
 * key set.
 */
package com.evdenia.andver.ui.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardViewModel_HiltModules {
  private OnboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.onboard.OnboardViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OnboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the @StringKey string in BindsModule so both bindings point to the same view
      // model.
      return "com.evdenia.andver.ui.onboard.OnboardViewModel";
    }
  }
}
