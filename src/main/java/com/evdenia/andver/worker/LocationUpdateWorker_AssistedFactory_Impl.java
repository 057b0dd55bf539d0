/*
 * Implements the assisted factory by passing the caller-supplied context and worker parameters to
 * LocationUpdateWorker_Factory, which builds and injects the worker.
 */
package com.evdenia.andver.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationUpdateWorker_AssistedFactory_Impl implements LocationUpdateWorker_AssistedFactory {
  private final LocationUpdateWorker_Factory delegateFactory;

  LocationUpdateWorker_AssistedFactory_Impl(LocationUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationUpdateWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<LocationUpdateWorker_AssistedFactory> create(
      LocationUpdateWorker_Factory delegateFactory) {
    // Wraps one implementation object in an InstanceFactory, so every get on the returned provider
    // yields that same object.
    return InstanceFactory.create(new LocationUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
