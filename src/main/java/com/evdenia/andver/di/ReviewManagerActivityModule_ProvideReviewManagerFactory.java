/*
 * Supplies a ReviewManager to Dagger: get() takes the current FragmentActivity from its provider
 * and hands it to the static provideReviewManager, which delegates to the module's single
 * INSTANCE.
 */
package com.evdenia.andver.di;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewManagerActivityModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<FragmentActivity> activityProvider;

  public ReviewManagerActivityModule_ProvideReviewManagerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(activityProvider.get());
  }

  public static ReviewManagerActivityModule_ProvideReviewManagerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ReviewManagerActivityModule_ProvideReviewManagerFactory(activityProvider);
  }

  public static ReviewManager provideReviewManager(FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection fails here instead of leaving a null ReviewManager field.
    return Preconditions.checkNotNullFromProvides(ReviewManagerActivityModule.INSTANCE.provideReviewManager(activity));
  }
}
