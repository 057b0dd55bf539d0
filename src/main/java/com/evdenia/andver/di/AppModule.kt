/*
 * Provides app-wide singletons: a lenient Gson that decodes booleans through the injected
 * BooleanTypeAdapter, and the default SharedPreferences of the application context.
 */
package com.evdenia.andver.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdenia.andver.data.remote.api.gson.BooleanTypeAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideGson(
        booleanTypeAdapter: BooleanTypeAdapter
    ): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, booleanTypeAdapter)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideBooleanTypeAdapter(): BooleanTypeAdapter {
        return BooleanTypeAdapter()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
