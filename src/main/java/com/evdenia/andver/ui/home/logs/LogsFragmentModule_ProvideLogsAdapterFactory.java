/*
 * Supplies the LogsAdapter binding by calling LogsFragmentModule.INSTANCE.provideLogsAdapter()
 * behind a Dagger Factory, so the component can request the adapter like any other provider.
 */
package com.evdenia.andver.ui.home.logs;

import com.evdenia.andver.ui.home.logs.adapter.LogsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogsFragmentModule_ProvideLogsAdapterFactory implements Factory<LogsAdapter> {
  @Override
  public LogsAdapter get() {
    return provideLogsAdapter();
  }

  public static LogsFragmentModule_ProvideLogsAdapterFactory create() {
    // The holder class creates the single stateless factory only when create() first loads it.
    return InstanceHolder.INSTANCE;
  }

  public static LogsAdapter provideLogsAdapter() {
    // Each call invokes the module method again, so this class keeps no adapter of its own; a null
    // result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LogsFragmentModule.INSTANCE.provideLogsAdapter());
  }

  private static final class InstanceHolder {
    private static final LogsFragmentModule_ProvideLogsAdapterFactory INSTANCE = new LogsFragmentModule_ProvideLogsAdapterFactory();
  }
}
