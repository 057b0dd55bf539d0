/*
 * Declares the hook through which a component injects the fields of a HomeActivity.
 */
package com.evdenia.andver.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
