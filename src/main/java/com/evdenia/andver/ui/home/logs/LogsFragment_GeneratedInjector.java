/*
 * Declares the method a component implements to fill a LogsFragment's injected members.
 */
package com.evdenia.andver.ui.home.logs;

public interface LogsFragment_GeneratedInjector {
  void injectLogsFragment(LogsFragment logsFragment);
}
