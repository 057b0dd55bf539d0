/*
 * Builds the HTTP stack as singletons. The OkHttpClient has 30-second read and write timeouts and
 * passes each call through the Chucker inspector and then the header interceptor, which receives
 * the PreferencesRepository. A Retrofit instance uses the shared Gson converter, and the
 * ApiService is generated from that instance.
 */
package com.evdenia.andver.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.evdenia.andver.data.remote.api.ApiHeaderInterceptor
import com.evdenia.andver.data.remote.api.ApiService
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    private const val READ_TIMEOUT_SECONDS = 30L
    private const val WRITE_TIMEOUT_SECONDS = 30L
    private const val BASE_URL = "https://api.service.example/api/v1/"

    @Provides
    @Singleton
    fun provideChuckInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(apiHeaderInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("andver.baseUrl") ?: BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiHeaderInterceptor(preferencesRepository: PreferencesRepository): ApiHeaderInterceptor {
        return ApiHeaderInterceptor(preferencesRepository)
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
