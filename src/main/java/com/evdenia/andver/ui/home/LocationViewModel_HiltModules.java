/*
 * Registers LocationViewModel with Hilt through two Dagger modules: KeyModule contributes its
 * fully qualified class name to the view-model key set, and BindsModule puts LocationViewModel
 * into the ViewModel map under the identical string key.
 */
package com.evdenia.andver.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  /**
   * A holder class only: the private constructor blocks instances, and the nested modules carry
   * the bindings.
   */
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evdenia.andver.ui.home.LocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.LocationViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel viewModel);
  }
}
