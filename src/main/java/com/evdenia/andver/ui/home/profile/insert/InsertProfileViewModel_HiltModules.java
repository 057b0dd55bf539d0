/*
 * Registers InsertProfileViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the view model, and KeyModule adds that same name to a key set. Both
 * literals must stay identical for the lookup to resolve.
 */
package com.evdenia.andver.ui.home.profile.insert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the modules.
   */
  private InsertProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.profile.insert.InsertProfileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InsertProfileViewModel vm);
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
      return "com.evdenia.andver.ui.home.profile.insert.InsertProfileViewModel";
    }
  }
}
