/*
 * Fills the two injected fields of an EvdeNia instance, rcBillingHelper and workerFactory, by
 * taking one object from each provider and assigning it.
 */
package com.evdenia.andver;

import androidx.hilt.work.HiltWorkerFactory;

import com.evdenia.andver.billing.RcBillingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvdeNia_MembersInjector implements MembersInjector<EvdeNia> {
  private final Provider<RcBillingHelper> rcBillingHelperProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public EvdeNia_MembersInjector(Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.rcBillingHelperProvider = rcBillingHelperProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<EvdeNia> create(
      Provider<RcBillingHelper> rcBillingHelperProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new EvdeNia_MembersInjector(rcBillingHelperProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(EvdeNia instance) {
    // Each call takes a fresh get() from both providers. Whether the same objects come back
    // depends on how the bindings are scoped, which is decided outside this class.
    injectRcBillingHelper(instance, rcBillingHelperProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // Assigns the field directly, so EvdeNia.rcBillingHelper must stay non-private and visible from
  // this package.
  public static void injectRcBillingHelper(EvdeNia instance, RcBillingHelper rcBillingHelper) {
    instance.rcBillingHelper = rcBillingHelper;
  }

  // Like injectRcBillingHelper, this writes the field with no null check, so a null factory is
  // stored as given.
  public static void injectWorkerFactory(EvdeNia instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
