/*
 * Declares the injection entry point that fills an OnboardActivity's injected members.
 */
package com.evdenia.andver.ui.onboard;

public interface OnboardActivity_GeneratedInjector {
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
