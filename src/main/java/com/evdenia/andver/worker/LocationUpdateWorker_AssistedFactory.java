/*
 * Dagger assisted factory type that Hilt's worker factory uses to create LocationUpdateWorker
 * instances.
 */
package com.evdenia.andver.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationUpdateWorker_AssistedFactory extends WorkerAssistedFactory<LocationUpdateWorker> {
}
