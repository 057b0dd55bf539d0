/*
 * Binds the LocationUpdateWorker assisted factory into a string-keyed map of worker factories,
 * using the worker's fully qualified class name as the key.
 */
package com.evdenia.andver.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LocationUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.evdenia.andver.worker.LocationUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LocationUpdateWorker_AssistedFactory factory);
}
