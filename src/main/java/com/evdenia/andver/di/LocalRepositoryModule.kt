/*
 * Wires up local storage. Preferences go through a repository backed by the injected
 * SharedPreferences, and user data goes through a repository backed by the Room database's user
 * DAO. Both are singletons, so every consumer shares the same instance.
 */
package com.evdenia.andver.di

import android.content.SharedPreferences
import com.evdenia.andver.db.AppDatabase
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.domain.local.preferences.PreferencesRepositoryImpl
import com.evdenia.andver.domain.local.user.UserRepository
import com.evdenia.andver.domain.local.user.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LocalRepositoryModule {

    @Provides
    @Singleton
    fun providePreferencesRepository(
        sharedPreferences: SharedPreferences
    ): PreferencesRepository {
        return PreferencesRepositoryImpl(sharedPreferences)
    }
    
    @Provides
    @Singleton
    fun provideUserRepository(appDatabase: AppDatabase): UserRepository {
        return UserRepositoryImpl(appDatabase.userDao())
    }
}
