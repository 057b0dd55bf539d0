/*
 * Builds one RcBillingHelper for the whole app from the value that DeviceUuidFactory.create
 * returns for the application context.
 */
package com.evdenia.andver.di

import android.content.Context
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.common.util.DeviceUuidFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object BillingModule {

    @Provides
    @Singleton
    fun provideRcBillingHelper(@ApplicationContext context: Context): RcBillingHelper {
        return RcBillingHelper(DeviceUuidFactory.create(context))
    }
}
