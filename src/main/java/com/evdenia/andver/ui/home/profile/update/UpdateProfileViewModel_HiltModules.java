/*
 * Registers UpdateProfileViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the view model, and KeyModule adds the same name to a key set. The two
 * literals have to match exactly for the lookup to work.
 */
package com.evdenia.andver.ui.home.profile.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the modules.
   */
  private UpdateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.profile.update.UpdateProfileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evdenia.andver.ui.home.profile.update.UpdateProfileViewModel";
    }
  }
}
