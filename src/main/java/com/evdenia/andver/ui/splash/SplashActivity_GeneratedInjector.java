/*
 * Declares the one method that injects dependencies into a given SplashActivity.
 */
package com.evdenia.andver.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
