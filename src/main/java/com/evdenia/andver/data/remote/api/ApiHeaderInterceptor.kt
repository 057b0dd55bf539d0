/*
 * Adds authentication to each outgoing OkHttp request. It rebuilds the request and, when the
 * preferences hold an API token, adds a Bearer Authorization header before passing the request
 * down the chain.
 */
package com.evdenia.andver.data.remote.api

import com.evdenia.andver.domain.local.preferences.PreferencesRepository

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(private val preferencesRepository: PreferencesRepository) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // The token is read on every request, so a newly saved or cleared token applies to the
        // next call. With no token, the request goes out unchanged.
        preferencesRepository.apiToken?.let {
            request.addHeader(AUTHORIZATION, "Bearer $it")
        }

        return chain.proceed(request.build())
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
