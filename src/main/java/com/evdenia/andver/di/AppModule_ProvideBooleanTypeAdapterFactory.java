/*
 * Supplies AppModule's BooleanTypeAdapter to the dependency graph through a factory with no
 * inputs, shared as a single instance.
 */
package com.evdenia.andver.di;

import com.evdenia.andver.data.remote.api.gson.BooleanTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBooleanTypeAdapterFactory implements Factory<BooleanTypeAdapter> {
  @Override
  public BooleanTypeAdapter get() {
    return provideBooleanTypeAdapter();
  }

  public static AppModule_ProvideBooleanTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanTypeAdapter provideBooleanTypeAdapter() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBooleanTypeAdapter());
  }

  /**
   * The holder class loads on the first create() call, so the shared factory is built once, on
   * demand.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideBooleanTypeAdapterFactory INSTANCE = new AppModule_ProvideBooleanTypeAdapterFactory();
  }
}
