/*
 * Declares the method a component implements to fill a ProfileFragment's injected members.
 */
package com.evdenia.andver.ui.home.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
