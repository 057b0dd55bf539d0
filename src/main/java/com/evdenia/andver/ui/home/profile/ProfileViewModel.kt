/*
 * Keeps a single ProfilePageViewState in LiveData for the profile screen. The first user update
 * creates the state and starts loading follow data. Later updates swap only the user and keep the
 * loaded lists. Accepting or rejecting a follow request calls the repository and then reloads the
 * follow data. Network work runs on the IO dispatcher, and each LiveData write switches to Main.
 */
package com.evdenia.andver.ui.home.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.response.follow.FollowDataUserResponse
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(private val apiRepository: ApiRepository) : BaseViewModel() {

    private val _profilePageViewStateLiveData: MutableLiveData<ProfilePageViewState> = MutableLiveData()
    val profilePageViewStateLiveData: LiveData<ProfilePageViewState> get() = _profilePageViewStateLiveData

    fun onUserChanged(user: UserEntity) {
        // Follow data is fetched only when no state exists yet. Repeated user updates do not
        // refetch it.
        when (profilePageViewStateLiveData.value) {
            null -> {
                _profilePageViewStateLiveData.value = ProfilePageViewState(user = user)
                fetchUserFollowData()
            }
            else -> {
                // copy keeps the followers and followings already loaded.
                _profilePageViewStateLiveData.value = profilePageViewStateLiveData.value?.copy(
                    user = user
                )
            }
        }
    }

    private fun fetchUserFollowData() {
        // LiveData.value may only be set on the main thread, so each write below uses
        // withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            // A failed result gives null from get(); the state is then published again unchanged,
            // so the followers' buttons locked by an action are unlocked.
            apiRepository.followData().get()?.let {
                withContext(Dispatchers.Main) {
                    // The fetched lists are merged into the current state with copy. If no state
                    // has been set, the value stays null.
                    _profilePageViewStateLiveData.value = profilePageViewStateLiveData.value?.copy(
                        followers = it.followers,
                        followings = it.followings
                    )
                }
            } ?: withContext(Dispatchers.Main) {
                _profilePageViewStateLiveData.value = profilePageViewStateLiveData.value
            }
        }
    }

    fun onActionClicked(data: FollowDataUserResponse, approved: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The follow request's id is what the accept and reject calls receive.
            val followId = data.id
            when (approved) {
                true -> {
                    // Its result is not inspected. The follow data is reloaded once this call
                    // returns.
                    apiRepository.acceptFollow(followId)
                    // This launches a separate coroutine and does not wait for the reload to
                    // finish.
                    fetchUserFollowData()
                }
                false -> {
                    // As with accept, the follow data is reloaded after this call regardless of
                    // its outcome.
                    apiRepository.rejectFollow(followId)
                    fetchUserFollowData()
                }
            }
        }
    }
}
