/*
 * Declares the method a component implements to inject a PremiumFragment's members.
 */
package com.evdenia.andver.ui.home.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
