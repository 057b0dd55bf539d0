/*
 * Supplies BillingModule's RcBillingHelper, built from the Context its provider yields.
 */
package com.evdenia.andver.di;

import android.content.Context;

import com.evdenia.andver.billing.RcBillingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideRcBillingHelperFactory implements Factory<RcBillingHelper> {
  private final Provider<Context> contextProvider;

  public BillingModule_ProvideRcBillingHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RcBillingHelper get() {
    // The Context is resolved at each get() and no helper is cached in this factory.
    return provideRcBillingHelper(contextProvider.get());
  }

  public static BillingModule_ProvideRcBillingHelperFactory create(
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideRcBillingHelperFactory(contextProvider);
  }

  public static RcBillingHelper provideRcBillingHelper(Context context) {
    // A null return from the module throws here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideRcBillingHelper(context));
  }
}
