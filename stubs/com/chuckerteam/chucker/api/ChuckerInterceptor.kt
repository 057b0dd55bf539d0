// Stand-in for Chucker's HTTP inspector, which the registries here do not serve: the interceptor
// hands each request on unchanged and records nothing.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = ChuckerInterceptor()
    }
}
