/*
 * Holds the editable state of a profile-update dialog and sends the edited name to the server. The
 * UI seeds the state with onUserChanged, edits the name through onNameChanged, then calls
 * onUpdateButtonClicked. That method marks a request in progress and calls
 * ApiRepository.updateUser on the IO dispatcher. Back on the main thread, it clears the flag and
 * fires a one-shot success or error event. isDialogCloseable reads the same flag, so the dialog is
 * not closeable while a request runs.
 */
package com.evdenia.andver.ui.home.profile.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.extensions.orTrue
import com.evdenia.andver.common.isSuccess
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.request.user.UpdateUserRequest
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateProfileViewModel @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    private val _updateProfilePageViewStateLiveData = MutableLiveData<UpdateProfilePageViewState>()
    private val _updateProfileErrorSingleLiveEvent = SingleLiveEvent<Any>()
    private val _updateProfileSuccessSingleLiveEvent = SingleLiveEvent<Any>()

    val updateProfilePageViewStateLiveData: LiveData<UpdateProfilePageViewState> get() = _updateProfilePageViewStateLiveData
    val updateProfileErrorSingleLiveEvent: LiveData<Any> get() = _updateProfileErrorSingleLiveEvent
    val updateProfileSuccessSingleLiveEvent: LiveData<Any> get() = _updateProfileSuccessSingleLiveEvent

    /**
     * Creates the state on the first call. Later calls keep other fields such as updateInProgress
     * and overwrite only the phone number and name, with null values becoming empty strings.
     */
    fun onUserChanged(user: UserEntity) {
        _updateProfilePageViewStateLiveData.value =
            updateProfilePageViewStateLiveData.value?.copy(
                phoneNumber = user.phoneNumber.orEmpty(),
                name = user.name.orEmpty()
            ) ?: UpdateProfilePageViewState(
                phoneNumber = user.phoneNumber.orEmpty(),
                name = user.name.orEmpty()
            )
    }

    /**
     * Has no effect until onUserChanged has created a state, because copy on a null value leaves
     * the state null.
     */
    fun onNameChanged(name: String) {
        _updateProfilePageViewStateLiveData.value =
            updateProfilePageViewStateLiveData.value?.copy(name = name)
    }

    fun onUpdateButtonClicked() {
        _updateProfilePageViewStateLiveData.value =
            updateProfilePageViewStateLiveData.value?.copy(updateInProgress = true)

        // With no state yet, the request is sent with an empty name.
        val name: String = updateProfilePageViewStateLiveData.value?.name.orEmpty()

        viewModelScope.launch(Dispatchers.IO) {
            val apiStatus = apiRepository.updateUser(
                UpdateUserRequest(name)
            )
            if (apiStatus.isSuccess()) {
                // LiveData value may only be set on the main thread, so both branches switch back
                // before touching state or events.
                withContext(Dispatchers.Main) {
                    _updateProfilePageViewStateLiveData.value = updateProfilePageViewStateLiveData.value?.copy(
                        updateInProgress = false
                    )
                    _updateProfileSuccessSingleLiveEvent.call()
                }
            } else {
                withContext(Dispatchers.Main) {
                    _updateProfilePageViewStateLiveData.value = updateProfilePageViewStateLiveData.value?.copy(
                        updateInProgress = false
                    )
                    _updateProfileErrorSingleLiveEvent.call()
                }
            }
        }
    }

    /**
     * Returns false only while an update is in progress; orTrue covers the case where no state
     * exists yet.
     */
    fun isDialogCloseable(): Boolean {
        return updateProfilePageViewStateLiveData.value?.updateInProgress?.not().orTrue()
    }

}
