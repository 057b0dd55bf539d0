/*
 * Registers SettingsViewModel with Hilt's view-model lookup through two modules. BindsModule puts
 * the instance into the HiltViewModelMap, keyed by the class's fully qualified name. KeyModule
 * adds that same name to the key set.
 */
package com.evdenia.andver.ui.home.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.settings.SettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // The string must equal the @StringKey above, so the map entry and the key set name the same
      // view model.
      return "com.evdenia.andver.ui.home.settings.SettingsViewModel";
    }
  }
}
