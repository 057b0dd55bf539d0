/*
 * Builds Gson through AppModule, handing it a BooleanTypeAdapter taken from the injected provider.
 */
package com.evdenia.andver.di;

import com.google.gson.Gson;
import com.evdenia.andver.data.remote.api.gson.BooleanTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;

  public AppModule_ProvideGsonFactory(Provider<BooleanTypeAdapter> booleanTypeAdapterProvider) {
    this.booleanTypeAdapterProvider = booleanTypeAdapterProvider;
  }

  @Override
  public Gson get() {
    // Each get() fetches an adapter from the provider and calls the module once more; nothing is
    // cached here.
    return provideGson(booleanTypeAdapterProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(
      Provider<BooleanTypeAdapter> booleanTypeAdapterProvider) {
    return new AppModule_ProvideGsonFactory(booleanTypeAdapterProvider);
  }

  public static Gson provideGson(BooleanTypeAdapter booleanTypeAdapter) {
    // A null from the module fails here with an exception instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson(booleanTypeAdapter));
  }
}
