/*
 * Declares the injection method through which an InsertProfileCompletedDialogFragment instance
 * receives its dependencies.
 */
package com.evdenia.andver.ui.home.profile.completed;

public interface InsertProfileCompletedDialogFragment_GeneratedInjector {
  void injectInsertProfileCompletedDialogFragment(
      InsertProfileCompletedDialogFragment insertProfileCompletedDialogFragment);
}
