/*
 * Registers TrackLogDetailViewModel with Hilt's view-model lookup. BindsModule maps the instance
 * under the class's fully qualified name in the HiltViewModelMap. KeyModule contributes the same
 * name to the matching key set. Both modules are consumed through their annotations, and the outer
 * class only groups them.
 */
package com.evdenia.andver.ui.home.trackLogDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackLogDetailViewModel_HiltModules {
  private TrackLogDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TrackLogDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule so the key set and map entry
      // agree.
      return "com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailViewModel";
    }
  }
}
