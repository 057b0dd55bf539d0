/*
 * Makes PremiumViewModel available through Hilt's view-model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.evdenia.andver.ui.home.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumViewModel_HiltModules {
  /**
   * A private constructor: the class only groups the two nested modules.
   */
  private PremiumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string returned by KeyModule.provide, so change both
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.premium.PremiumViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PremiumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evdenia.andver.ui.home.premium.PremiumViewModel";
    }
  }
}
