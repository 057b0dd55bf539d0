/*
 * Declares the injection entry point that fills a SettingsFragment's injected members.
 */
package com.evdenia.andver.ui.home.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
