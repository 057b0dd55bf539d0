/*
 * Supplies the app-wide Hilt component with one Room AppDatabase, built once and shared by every
 * class that injects it.
 */
package com.evdenia.andver.di

import android.content.Context
import androidx.room.Room
import com.evdenia.andver.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The application context is used, so the database is not tied to any single activity.
        return Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
    }
}
