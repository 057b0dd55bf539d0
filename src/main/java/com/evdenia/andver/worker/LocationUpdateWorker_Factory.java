/*
 * Creates LocationUpdateWorker objects from a context and worker parameters supplied at call time,
 * then fills the worker's ApiRepository field from the stored provider.
 */
package com.evdenia.andver.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evdenia.andver.domain.remote.api.ApiRepository;

import javax.inject.Provider;

public final class LocationUpdateWorker_Factory {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LocationUpdateWorker_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public LocationUpdateWorker get(Context context, WorkerParameters params) {
    // Construction comes first because the repository is set as a field rather than passed to the
    // constructor; newInstance used alone returns a worker whose apiRepository is not yet set.
    LocationUpdateWorker instance = newInstance(context, params);
    LocationUpdateWorker_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    return instance;
  }

  public static LocationUpdateWorker_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LocationUpdateWorker_Factory(apiRepositoryProvider);
  }

  public static LocationUpdateWorker newInstance(Context context, WorkerParameters params) {
    return new LocationUpdateWorker(context, params);
  }
}
