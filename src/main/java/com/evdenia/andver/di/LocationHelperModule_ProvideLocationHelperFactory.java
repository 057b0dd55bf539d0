/*
 * Produces a LocationHelper through LocationHelperModule from the FragmentActivity its provider
 * yields, so the helper is tied to that activity.
 */
package com.evdenia.andver.di;

import androidx.fragment.app.FragmentActivity;

import com.evdenia.andver.location.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationHelperModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final Provider<FragmentActivity> activityProvider;

  public LocationHelperModule_ProvideLocationHelperFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationHelper get() {
    // The activity is resolved at each get(); this factory holds no helper between calls.
    return provideLocationHelper(activityProvider.get());
  }

  public static LocationHelperModule_ProvideLocationHelperFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new LocationHelperModule_ProvideLocationHelperFactory(activityProvider);
  }

  public static LocationHelper provideLocationHelper(FragmentActivity activity) {
    // Throws if the module returns null rather than injecting it.
    return Preconditions.checkNotNullFromProvides(LocationHelperModule.INSTANCE.provideLocationHelper(activity));
  }
}
