/*
 * Declares the injection entry point that fills a RateUsDialogFragment's injected members.
 */
package com.evdenia.andver.ui.home.rateUs;

public interface RateUsDialogFragment_GeneratedInjector {
  void injectRateUsDialogFragment(RateUsDialogFragment rateUsDialogFragment);
}
