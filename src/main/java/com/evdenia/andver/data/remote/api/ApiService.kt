/*
 * Retrofit declaration of the backend endpoints for config, OTP login, the user profile and its
 * settings, and follow requests. Each call is a suspend function whose path is resolved against
 * the base URL of the Retrofit instance that creates it. Endpoints that only need to complete
 * return the raw ResponseBody; the rest are converted into response models. Under Retrofit's
 * coroutine support, a non-2xx reply throws HttpException rather than returning.
 */
package com.evdenia.andver.data.remote.api

import com.evdenia.andver.data.remote.model.request.auth.AuthRequest
import com.evdenia.andver.data.remote.model.request.auth.AuthSendOtpRequest
import com.evdenia.andver.data.remote.model.request.auth.AuthVerifyOtpRequest
import com.evdenia.andver.data.remote.model.request.follow.FollowRequest
import com.evdenia.andver.data.remote.model.request.follow.ReFollowRequest
import com.evdenia.andver.data.remote.model.request.user.UpdateLocationRequest
import com.evdenia.andver.data.remote.model.request.user.UpdateNotificationSettingsRequest
import com.evdenia.andver.data.remote.model.request.user.UpdateOneSignalRequest
import com.evdenia.andver.data.remote.model.request.user.UpdateUserRequest
import com.evdenia.andver.data.remote.model.response.config.ConfigResponse
import com.evdenia.andver.data.remote.model.response.follow.FollowDataResponse
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserResponse
import com.evdenia.andver.data.remote.model.response.follow.PendingFollowersCountResponse
import com.evdenia.andver.data.remote.model.response.user.UserResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {

    @GET("info")
    suspend fun config(): ConfigResponse

    /**
     * This is the first step of the OTP flow. The code it sends is checked by verifyOtp, which
     * returns the user model.
     */
    @POST("auth/otp")
    suspend fun sendOtp(@Body request: AuthSendOtpRequest): ResponseBody

    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body request: AuthVerifyOtpRequest): UserResponse

    @POST("auth/login")
    suspend fun auth(@Body request: AuthRequest): UserResponse

    /**
     * GET and PUT share the user path; the HTTP method alone selects the operation.
     */
    @GET("user")
    suspend fun user(): UserResponse

    @PUT("user")
    suspend fun updateUser(@Body request: UpdateUserRequest): ResponseBody

    @PUT("user/notification-id")
    suspend fun updateUserNotificationId(@Body request: UpdateOneSignalRequest): ResponseBody

    @PUT("user/notification-settings")
    suspend fun updateUserNotificationSettings(@Body request: UpdateNotificationSettingsRequest): ResponseBody

    @PUT("user/location")
    suspend fun updateLocation(@Body request: UpdateLocationRequest): ResponseBody

    @GET("follow-ups")
    suspend fun followedUsers(): List<FollowedUserResponse>

    @POST("follow-ups")
    suspend fun followUser(@Body request: FollowRequest): ResponseBody

    @POST("follow-ups/resend")
    suspend fun reFollowUser(@Body request: ReFollowRequest): ResponseBody

    /**
     * The {id} placeholder is filled from an Int here, while the confirm, reject and cancel paths
     * below take String ids.
     */
    @DELETE("follow-ups/{id}")
    suspend fun unfollowUser(@Path("id") userId: Int): ResponseBody

    @GET("follow-ups/follow-data")
    suspend fun followData(): FollowDataResponse

    @GET("follow-ups/request-count")
    suspend fun pendingFollowers(): PendingFollowersCountResponse

    /**
     * Retrofit URL-encodes the id argument before substituting it into {id}.
     */
    @PUT("follow-ups/confirm/{id}")
    suspend fun acceptFollow(@Path("id") id: String): ResponseBody

    @PUT("follow-ups/reject/{id}")
    suspend fun rejectFollow(@Path("id") id: String): ResponseBody

    @DELETE("follow-ups/cancel/{id}")
    suspend fun cancelFollow(@Path("id") id: String): ResponseBody

    /**
     * The request carries no id, so the user is not named in the path or body. The path is the
     * same one used by user() and updateUser().
     */
    @DELETE("user")
    suspend fun deleteUser(): ResponseBody
}
