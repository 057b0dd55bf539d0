/*
 * Fills four fields of a HomeActivity from Dagger providers: the billing helper, the review
 * manager, the location helper and RxPermissions. injectMembers reads each provider once, in a
 * fixed order, and assigns the value straight into the activity's field, so those fields cannot be
 * private and must be reachable from this package. Each static inject method sets exactly one
 * field and can be called alone, for example with objects a test supplies itself.
 */
package com.evdenia.andver.ui.home;

import com.google.android.play.core.review.ReviewManager;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.evdenia.andver.billing.RcBillingHelper;
import com.evdenia.andver.location.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RcBillingHelper> rcBillingHelperProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HomeActivity_MembersInjector(Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.rcBillingHelperProvider = rcBillingHelperProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HomeActivity_MembersInjector(rcBillingHelperProvider, reviewManagerProvider, locationHelperProvider, rxPermissionsProvider);
  }

  /**
   * Fields are set in this order: billing, review, location, permissions. If one provider throws,
   * the fields assigned before it keep their new values and those after it stay unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectRcBillingHelper(instance, rcBillingHelperProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRcBillingHelper(HomeActivity instance,
      RcBillingHelper rcBillingHelper) {
    instance.rcBillingHelper = rcBillingHelper;
  }

  public static void injectReviewManager(HomeActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectLocationHelper(HomeActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectRxPermissions(HomeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
