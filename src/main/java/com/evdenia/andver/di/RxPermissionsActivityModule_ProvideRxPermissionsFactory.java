/*
 * Supplies an RxPermissions object to Dagger for an activity: each get() call reads a
 * FragmentActivity from the provider and passes it through the static provideRxPermissions, so
 * each request calls the module's INSTANCE again, because the factory itself caches nothing.
 */
package com.evdenia.andver.di;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public RxPermissionsActivityModule_ProvideRxPermissionsFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(fragmentActivityProvider.get());
  }

  public static RxPermissionsActivityModule_ProvideRxPermissionsFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new RxPermissionsActivityModule_ProvideRxPermissionsFactory(fragmentActivityProvider);
  }

  public static RxPermissions provideRxPermissions(FragmentActivity fragmentActivity) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // stopping injection at this point.
    return Preconditions.checkNotNullFromProvides(RxPermissionsActivityModule.INSTANCE.provideRxPermissions(fragmentActivity));
  }
}
