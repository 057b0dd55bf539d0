/*
 * Supplies TrackLogDetailViewModel objects, which take no constructor arguments, through one
 * shared factory.
 */
package com.evdenia.andver.ui.home.trackLogDetail;

import dagger.internal.Factory;

public final class TrackLogDetailViewModel_Factory implements Factory<TrackLogDetailViewModel> {
  @Override
  public TrackLogDetailViewModel get() {
    return newInstance();
  }

  public static TrackLogDetailViewModel_Factory create() {
    // Every create call returns the same holder instance, while get() still builds a new view
    // model each time.
    return InstanceHolder.INSTANCE;
  }

  public static TrackLogDetailViewModel newInstance() {
    return new TrackLogDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final TrackLogDetailViewModel_Factory INSTANCE = new TrackLogDetailViewModel_Factory();
  }
}
