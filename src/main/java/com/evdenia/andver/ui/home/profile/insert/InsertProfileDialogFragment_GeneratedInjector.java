/*
 * Declares the injection method through which an InsertProfileDialogFragment instance receives its
 * dependencies.
 */
package com.evdenia.andver.ui.home.profile.insert;

public interface InsertProfileDialogFragment_GeneratedInjector {
  void injectInsertProfileDialogFragment(InsertProfileDialogFragment insertProfileDialogFragment);
}
