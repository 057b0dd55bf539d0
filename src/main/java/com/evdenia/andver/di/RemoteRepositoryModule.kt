/*
 * Exposes the remote API as a singleton ApiRepository that wraps the Retrofit-generated
 * ApiService.
 */
package com.evdenia.andver.di

import com.evdenia.andver.data.remote.api.ApiService
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.domain.remote.api.ApiRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RemoteRepositoryModule {

    @Provides
    @Singleton
    fun provideApiRepository(apiService: ApiService): ApiRepository {
        return ApiRepositoryImpl(apiService)
    }
}
