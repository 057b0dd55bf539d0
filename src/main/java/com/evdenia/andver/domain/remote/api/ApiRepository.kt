/*
 * Declares the app's server calls as suspend functions that each return a kotlin-result Result,
 * holding either the parsed response or the Throwable that made the call fail, so callers branch
 * on Ok or Err. Calls that return no data model hand back the raw OkHttp ResponseBody instead of a
 * typed response. Request bodies are passed as dedicated request classes, while the follow actions
 * on a single user take a bare id.
 */
package com.evdenia.andver.domain.remote.api

import com.github.michaelbull.result.Result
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

interface ApiRepository {
    /**
     * auth and verifyOtp both yield a UserResponse on success, the same type that user returns.
     */
    suspend fun auth(
        request: AuthRequest
    ): Result<UserResponse, Throwable>

    suspend fun sendOtp(
        request: AuthSendOtpRequest
    ): Result<ResponseBody, Throwable>

    suspend fun verifyOtp(
        request: AuthVerifyOtpRequest
    ): Result<UserResponse, Throwable>

    suspend fun config(): Result<ConfigResponse, Throwable>

    suspend fun user(): Result<UserResponse, Throwable>

    suspend fun updateLocation(
        request: UpdateLocationRequest
    ): Result<ResponseBody, Throwable>

    suspend fun pendingFollowers(): Result<PendingFollowersCountResponse, Throwable>

    suspend fun updateUserNotificationId(
        request: UpdateOneSignalRequest
    ): Result<ResponseBody, Throwable>

    /**
     * Returns a plain list of followed users rather than a wrapper response object.
     */
    suspend fun followedUsers(): Result<List<FollowedUserResponse>, Throwable>

    suspend fun followData(): Result<FollowDataResponse, Throwable>

    suspend fun deleteUser(): Result<ResponseBody, Throwable>

    suspend fun followUser(
        request: FollowRequest
    ): Result<ResponseBody, Throwable>

    suspend fun reFollowUser(
        request: ReFollowRequest
    ): Result<ResponseBody, Throwable>

    /**
     * acceptFollow, rejectFollow and cancelFollow identify the target by a String id.
     */
    suspend fun acceptFollow(id: String): Result<ResponseBody, Throwable>

    suspend fun rejectFollow(id: String): Result<ResponseBody, Throwable>

    suspend fun cancelFollow(id: String): Result<ResponseBody, Throwable>

    suspend fun updateUserNotificationSettings(
        request: UpdateNotificationSettingsRequest
    ): Result<ResponseBody, Throwable>

    suspend fun updateUser(request: UpdateUserRequest): Result<ResponseBody, Throwable>

    /**
     * Takes a numeric user id, unlike the String ids of the other follow actions.
     */
    suspend fun unfollowUser(userId: Int): Result<ResponseBody, Throwable>
}
