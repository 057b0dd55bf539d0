/*
 * Tests of the data layer, run under Robolectric so that Android preferences and the application
 * context work on the JVM. The boolean test parses config JSON through the Gson that AppModule
 * builds. The HTTP tests point OkHttp and Retrofit at a local MockWebServer, queue canned
 * responses and then inspect the recorded requests or the returned results. The preference and
 * device-id tests use the test application's context.
 */
package com.evdenia.andver.data

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.evdenia.andver.common.util.DeviceUuidFactory
import com.evdenia.andver.data.remote.api.ApiHeaderInterceptor
import com.evdenia.andver.data.remote.api.ApiService
import com.evdenia.andver.domain.remote.api.ApiRepositoryImpl
import com.github.michaelbull.result.getError
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import com.evdenia.andver.data.remote.model.response.config.ConfigResponse
import com.evdenia.andver.di.AppModule
import com.evdenia.andver.domain.local.preferences.PreferencesRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Wraps the default SharedPreferences of the Robolectric test application; the header test and
     * the logout test both write through it.
     */
    private val preferences = PreferencesRepositoryImpl(
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Context>())
    )

    @Test
    fun booleanAdapterReadsTheForms() {
        val gson = AppModule.provideGson(AppModule.provideBooleanTypeAdapter())
        // The value is spliced into the JSON unquoted, so true is a JSON boolean, 1 is a number
        // and "\"TRUE\"" is a JSON string.
        fun flag(value: String) = gson.fromJson("""{"isRateUsFlowEnabled":$value}""", ConfigResponse::class.java).isRateUsFlowEnabled
        assertTrue(flag("true"))
        assertTrue(flag("1"))
        // A string TRUE in capitals must still read as true.
        assertTrue(flag("\"TRUE\""))
        assertFalse(flag("0"))
        assertFalse(flag("\"false\""))
        // The string "1" must read false although the number 1 reads true, so the adapter has to
        // treat strings and numbers differently.
        assertFalse(flag("\"1\""))
        assertFalse(flag("2"))
    }

    @Test
    fun authorizationHeaderOnlyWithAStoredToken() {
        val server = MockWebServer()
        // Queues one empty 200 reply for each of the two calls; takeRequest hands requests back in
        // the order they arrived.
        repeat(2) { server.enqueue(MockResponse()) }
        val client = OkHttpClient.Builder().addInterceptor(ApiHeaderInterceptor(preferences)).build()
        // The response is closed so its connection is released before the next call.
        client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
        // With no token stored, the header must be absent altogether.
        assertNull(server.takeRequest().getHeader("Authorization"))
        // The client was built before the token existed, so this passes only if the interceptor
        // reads preferences on every request.
        preferences.setApiToken("abc")
        client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }

    @Test
    fun failedRequestsComeBackAsErr() = runBlocking {
        val server = MockWebServer()
        // Only one reply is queued, a 500 for the first call.
        server.enqueue(MockResponse().setResponseCode(500))
        val api = ApiRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(AppModule.provideGson(AppModule.provideBooleanTypeAdapter())))
                .build().create(ApiService::class.java)
        )
        // The failed call must come back as an Err holding the HttpException rather than throw; an
        // Ok would give null and fail the check.
        assertTrue(api.config().getError() is HttpException)
        server.shutdown()
        // With the server shut down the connection fails, and the IOException must likewise arrive
        // inside Err.
        assertTrue(api.config().getError() is IOException)
    }

    @Test
    fun deviceIdIsKeptAcrossCalls() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Equal ids from two calls show that the id is stored and reused, not generated afresh
        // each time.
        assertEquals(DeviceUuidFactory.create(context), DeviceUuidFactory.create(context))
    }

    @Test
    fun logoutKeepsFirstOpen() {
        preferences.setApiToken("abc")
        preferences.setOnboardCompleted()
        preferences.setNotificationsEnabled(false)
        preferences.setFirstOpenCompleted()
        preferences.logout()
        assertFalse(preferences.isLoggedIn)
        assertFalse(preferences.isOnboardCompleted)
        // Notifications were turned off before logout, yet they must read as enabled afterwards.
        assertTrue(preferences.isNotificationsEnabled)
        // First open was completed before logout and must stay completed.
        assertFalse(preferences.isFirstOpen)
    }
}
