/*
 * Declares the injection method through which an UpdateProfileDialogFragment instance receives its
 * dependencies.
 */
package com.evdenia.andver.ui.home.profile.update;

public interface UpdateProfileDialogFragment_GeneratedInjector {
  void injectUpdateProfileDialogFragment(UpdateProfileDialogFragment updateProfileDialogFragment);
}
