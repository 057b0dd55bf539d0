package com.evdenia.andver;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp EvdeNia, in the shape Hilt generates: owns the singleton
 * component (built by the Dagger-generated DaggerEvdeNia_HiltComponents_SingletonC) and injects
 * EvdeNia in onCreate, before its own onCreate body runs.
 */
public abstract class Hilt_EvdeNia extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEvdeNia_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EvdeNia.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((EvdeNia_GeneratedInjector) generatedComponent()).injectEvdeNia(UnsafeCasts.<EvdeNia>unsafeCast(this));
    }
  }
}
