/*
 * Adapts ApiService to the ApiRepository contract used by the rest of the app. Each method is a
 * suspend function that passes its arguments unchanged to the matching ApiService call, run inside
 * handleRequest. handleRequest returns a Result whose failure side is a Throwable. Only the
 * injected service is held as state, so calls do not depend on each other.
 */
package com.evdenia.andver.domain.remote.api

import com.github.michaelbull.result.Result
import com.evdenia.andver.common.handleRequest
import com.evdenia.andver.data.remote.api.ApiService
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
import javax.inject.Inject

/**
 * The constructor is marked for injection, so the dependency graph supplies the ApiService.
 * Nothing in this class builds or configures the client.
 */
class ApiRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : ApiRepository {

    /**
     * Every override below has this same shape. To change how all of them report errors, change
     * handleRequest rather than these bodies.
     */
    override suspend fun config(): Result<ConfigResponse, Throwable> = handleRequest {
        apiService.config()
    }

    /**
     * Auth and OTP verification both return a UserResponse. Sending the OTP returns only the raw
     * ResponseBody, which callers must read themselves if they need its content.
     */
    override suspend fun auth(request: AuthRequest): Result<UserResponse, Throwable> =
        handleRequest {
            apiService.auth(request)
        }

    override suspend fun sendOtp(request: AuthSendOtpRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.sendOtp(request)
        }

    override suspend fun verifyOtp(request: AuthVerifyOtpRequest): Result<UserResponse, Throwable> =
        handleRequest {
            apiService.verifyOtp(request)
        }

    /**
     * Calls typed with ResponseBody give no parsed model. Success here means only that
     * handleRequest produced an Ok value.
     */
    override suspend fun followUser(request: FollowRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.followUser(request)
        }

    override suspend fun reFollowUser(request: ReFollowRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.reFollowUser(request)
        }

    override suspend fun followedUsers(): Result<List<FollowedUserResponse>, Throwable> =
        handleRequest {
            apiService.followedUsers()
        }

    override suspend fun followData(): Result<FollowDataResponse, Throwable> =
        handleRequest {
            apiService.followData()
        }

    /**
     * Unfollow takes an Int user id, while accept, reject and cancel take String ids. Callers must
     * pass the id type each endpoint expects.
     */
    override suspend fun unfollowUser(userId: Int): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.unfollowUser(userId)
        }

    override suspend fun acceptFollow(id: String): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.acceptFollow(id)
        }

    override suspend fun rejectFollow(id: String): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.rejectFollow(id)
        }

    /**
     * Despite the name, this returns a count response, not a list of followers.
     */
    override suspend fun pendingFollowers(): Result<PendingFollowersCountResponse, Throwable> =
        handleRequest {
            apiService.pendingFollowers()
        }

    override suspend fun cancelFollow(id: String): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.cancelFollow(id)
        }

    /**
     * No parameter selects the user. Which user comes back is decided by the request ApiService
     * sends.
     */
    override suspend fun user(): Result<UserResponse, Throwable> = handleRequest {
        apiService.user()
    }

    override suspend fun updateUser(request: UpdateUserRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.updateUser(request)
        }

    override suspend fun updateLocation(request: UpdateLocationRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.updateLocation(request)
        }

    override suspend fun updateUserNotificationSettings(request: UpdateNotificationSettingsRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.updateUserNotificationSettings(request)
        }

    override suspend fun updateUserNotificationId(request: UpdateOneSignalRequest): Result<ResponseBody, Throwable> =
        handleRequest {
            apiService.updateUserNotificationId(request)
        }

    /**
     * This layer has no confirmation step, so one call sends the delete request.
     */
    override suspend fun deleteUser(): Result<ResponseBody, Throwable> = handleRequest {
        apiService.deleteUser()
    }

}
