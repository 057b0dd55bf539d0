/*
 * Dagger module that supplies a new, unscoped LogsAdapter for each injection request.
 */
package com.evdenia.andver.ui.home.logs

import com.evdenia.andver.ui.home.logs.adapter.LogsAdapter

import dagger.Module
import dagger.Provides

@Module
object LogsFragmentModule {

    @Provides
    fun provideLogsAdapter() = LogsAdapter()
}
