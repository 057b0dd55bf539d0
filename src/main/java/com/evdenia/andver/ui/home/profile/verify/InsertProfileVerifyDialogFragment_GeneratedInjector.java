/*
 * Declares the injection method through which an InsertProfileVerifyDialogFragment instance
 * receives its dependencies.
 */
package com.evdenia.andver.ui.home.profile.verify;

public interface InsertProfileVerifyDialogFragment_GeneratedInjector {
  void injectInsertProfileVerifyDialogFragment(
      InsertProfileVerifyDialogFragment insertProfileVerifyDialogFragment);
}
