/*
 * Fills the injected logsAdapter field of a LogsFragment, taking the value from a Provider each
 * time injectMembers runs.
 */
package com.evdenia.andver.ui.home.logs;

import com.evdenia.andver.ui.home.logs.adapter.LogsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsFragment_MembersInjector implements MembersInjector<LogsFragment> {
  private final Provider<LogsAdapter> logsAdapterProvider;

  public LogsFragment_MembersInjector(Provider<LogsAdapter> logsAdapterProvider) {
    this.logsAdapterProvider = logsAdapterProvider;
  }

  public static MembersInjector<LogsFragment> create(Provider<LogsAdapter> logsAdapterProvider) {
    return new LogsFragment_MembersInjector(logsAdapterProvider);
  }

  @Override
  public void injectMembers(LogsFragment instance) {
    // The provider is asked once per injection, so whether fragments share one adapter depends on
    // how that provider is scoped.
    injectLogsAdapter(instance, logsAdapterProvider.get());
  }

  public static void injectLogsAdapter(LogsFragment instance, LogsAdapter logsAdapter) {
    // Assigns the field directly, so logsAdapter cannot be private and must be visible from this
    // package.
    instance.logsAdapter = logsAdapter;
  }
}
