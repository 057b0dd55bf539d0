/*
 * Turns user actions, billing callbacks and review callbacks into one-shot events that the hosting
 * screen observes, and keeps the current user and premium state as LiveData. When it is created,
 * it starts watching the stored user, refreshes that user from the API, may ask for a review flow,
 * and loads remote config. State shared across methods includes the current destination id set by
 * onDestinationChanged, the premium flag set by purchase or restore, the config's rate-us flag,
 * and any acquired ReviewInfo. onDestinationChanged must be called on every navigation change, and
 * onReviewInfoAcquired must run before onRateButtonClicked can emit anything.
 */
package com.evdenia.andver.ui.home

import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.get
import com.google.android.play.core.review.ReviewInfo
import com.onesignal.OneSignal
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.evdenia.andver.R
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.billing.SubscriptionPackage
import com.evdenia.andver.common.SingleLiveEvent
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.data.local.model.user.UserEntity
import com.evdenia.andver.data.remote.model.response.follow.LocationResponse
import com.evdenia.andver.domain.local.preferences.PreferencesRepository
import com.evdenia.andver.domain.local.user.UserRepository
import com.evdenia.andver.domain.remote.api.ApiRepository
import com.evdenia.andver.ui.base.BaseViewModel
import com.evdenia.andver.ui.common.navigation.NavigationData
import com.evdenia.andver.ui.home.premium.PremiumArguments
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedArguments
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyArguments
import com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailArguments
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor(
    private val rcBillingHelper: RcBillingHelper,
    private val preferencesRepository: PreferencesRepository,
    private val userRepository: UserRepository,
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    /**
     * Read by onTrackNumberClicked. It stays false until fetchConfig gets a config back, so a tap
     * before that, or after a failed request, goes straight to the track number screen.
     */
    private var isRateUsFlowEnabled: Boolean = false
    /**
     * Null until onReviewInfoAcquired is called. While it is null, onRateButtonClicked emits
     * nothing.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Starts at the logs screen and changes only through onDestinationChanged. onProductPurchased
     * and onNumberTracked compare it against the premium and track number ids to decide whether to
     * navigate.
     */
    private var currentFragmentId: Int = R.id.logsFragment

    //region LiveData
    private val _navigateToDestinationSingleLiveEvent = SingleLiveEvent<NavigationData>()
    /**
     * Each request carries a destination id and, where given, a popupTo id and an argument bundle.
     */
    val navigateToDestinationSingleLiveEvent: LiveData<NavigationData> =
        _navigateToDestinationSingleLiveEvent

    private val _navigateUpSingleLiveEvent = SingleLiveEvent<Any>()
    val navigateUpSingleLiveEvent: LiveData<Any> = _navigateUpSingleLiveEvent

    private val _launchPurchaseFlowSingleLiveEvent = SingleLiveEvent<StoreProduct>()
    val launchPurchaseFlowSingleLiveEvent: LiveData<StoreProduct> =
        _launchPurchaseFlowSingleLiveEvent

    private val _openBrowserSingleLiveEvent = SingleLiveEvent<String>()
    val openBrowserSingleLiveEvent: LiveData<String> = _openBrowserSingleLiveEvent

    private val _purchaseErrorSingleLiveEvent = SingleLiveEvent<String>()
    val purchaseErrorSingleLiveEvent: LiveData<String> = _purchaseErrorSingleLiveEvent

    private val _openGooglePlaySingleLiveEvent = SingleLiveEvent<Any>()
    val openGooglePlaySingleLiveEvent: LiveData<Any> = _openGooglePlaySingleLiveEvent

    private val _sendSupportEmailSingleLiveEvent = SingleLiveEvent<String>()
    val sendSupportEmailSingleLiveEvent: LiveData<String> = _sendSupportEmailSingleLiveEvent

    private val _launchInAppReviewFlowSingleLiveEvent = SingleLiveEvent<ReviewInfo>()
    val launchInAppReviewFlowSingleLiveEvent: LiveData<ReviewInfo> =
        _launchInAppReviewFlowSingleLiveEvent

    private val _showNotificationPermissionInfoDialogSingleLiveEvent = SingleLiveEvent<Any>()
    val showNotificationPermissionInfoDialogSingleLiveEvent: LiveData<Any> =
        _showNotificationPermissionInfoDialogSingleLiveEvent

    /**
     * Internal rather than private, so code in the same module can post to it directly. The same
     * holds for the other internal fields below.
     */
    internal val _showRateUsDialogSingleLiveEvent = SingleLiveEvent<Any>()
    val showRateUsDialogSingleLiveEvent: LiveData<Any> = _showRateUsDialogSingleLiveEvent

    /**
     * Unlike the single events, this keeps its last value. onSettingsAccountClicked and
     * isUserVerified read it synchronously, so before the first user arrives they see no user at
     * all.
     */
    private val _userLiveData = MutableLiveData<UserEntity>()
    val userLiveData: LiveData<UserEntity> = _userLiveData

    private val _showInsertProfileSingleLiveEvent = SingleLiveEvent<Any>()
    val showInsertProfileSingleLiveEvent: LiveData<Any> = _showInsertProfileSingleLiveEvent

    private val _showInsertProfileVerifySingleLiveEvent =
        SingleLiveEvent<InsertProfileVerifyArguments>()
    val showInsertProfileVerifySingleLiveEvent: LiveData<InsertProfileVerifyArguments> =
        _showInsertProfileVerifySingleLiveEvent

    private val _showInsertProfileCompletedSingleLiveEvent =
        SingleLiveEvent<InsertProfileCompletedArguments>()
    val showInsertProfileCompletedSingleLiveEvent: LiveData<InsertProfileCompletedArguments> =
        _showInsertProfileCompletedSingleLiveEvent

    private val _showUpdateProfileSingleLiveEvent = SingleLiveEvent<Any>()
    val showUpdateProfileSingleLiveEvent: LiveData<Any> = _showUpdateProfileSingleLiveEvent

    internal val _requestLocationPermissionSingleLiveEvent = SingleLiveEvent<Any>()
    val requestLocationPermissionSingleLiveEvent: LiveData<Any> =
        _requestLocationPermissionSingleLiveEvent

    private val _numberTrackedSingleLiveEvent = SingleLiveEvent<Any>()
    val numberTrackedSingleLiveEvent: LiveData<Any> = _numberTrackedSingleLiveEvent

    /**
     * Set to true by a purchase and to the restored value by a restore. It stays null until one of
     * those happens.
     */
    private val _premiumLiveData = MutableLiveData<Boolean>()
    val premiumLiveData: LiveData<Boolean> = _premiumLiveData

    internal val _requestReviewFlowSingleLiveEvent = SingleLiveEvent<Any>()
    val requestReviewFlowSingleLiveEvent: LiveData<Any> = _requestReviewFlowSingleLiveEvent
    //endregion

    init {
        // Each of these launches its own coroutine and returns at once, so they run concurrently
        // and none waits for another to finish.
        observeUser()
        fetchUserInfo()
        requestReviewFlowIfNecessary()
        fetchConfig()
    }

    private fun fetchConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // The kotlin-result get() yields null for an error result, so a failed request leaves
            // isRateUsFlowEnabled unchanged.
            val config = apiRepository.config().get()

            config?.let {
                isRateUsFlowEnabled = config.isRateUsFlowEnabled
            }
        }
    }

    private fun requestReviewFlowIfNecessary() {
        viewModelScope.launch(Dispatchers.IO) {
            // The preference is read on IO, but the event is posted on Main because a LiveData
            // value must be set on the main thread.
            if (!preferencesRepository.isInAppReviewDialogShown) {
                withContext(Dispatchers.Main) {
                    _requestReviewFlowSingleLiveEvent.call()
                }
            }
        }
    }

    fun showNotificationPermissionInfoDialogIfNecessary(notificationPermissionGranted: Boolean) {
        // On API 33 and above notifications need a runtime permission. Below that level, no dialog
        // is shown whatever the flag says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionGranted) {
            _showNotificationPermissionInfoDialogSingleLiveEvent.call()
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request yields null and skips the save. A successful save reaches
            // userLiveData only if the repository's userAsFlow reflects what was saved.
            apiRepository.user().get()?.let {
                // Only the id, name, phone number and verification flag are copied from the
                // response.
                val userEntity = UserEntity(it.id, it.name, it.phoneNumber, it.isVerified)
                userRepository.save(userEntity)
            }
        }
    }

    private fun observeUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // Equal consecutive users are dropped, so re-saving identical data does not repost. A
            // missing user is skipped rather than posted as null.
            userRepository.userAsFlow
                .distinctUntilChanged()
                .filterNotNull()
                .collect {
                    withContext(Dispatchers.Main) {
                        onUserChanged(it)
                    }
                }
        }
    }


    /**
     * Assigns the value directly, so callers must be on the main thread.
     */
    internal fun onUserChanged(user: UserEntity) {
        _userLiveData.value = user
    }

    fun onInAppReviewProcessCompleted() {
    }

    fun onProductPurchaseStarted() {
        // Do nothing
    }

    fun onProductPurchased(
        purchase: StoreTransaction,
        purchaseInfo: CustomerInfo,
        product: StoreProduct
    ) {
        // Handle purchase
        if (currentFragmentId == R.id.premiumFragment) navigateUp()
        // Unlike onProductsRestored, this path does not run the location permission handling.
        _premiumLiveData.value = true
    }

    fun onProductsRestored(premium: Boolean) {
        _premiumLiveData.value = premium
        // For example, a premium restore on the very first open only clears the first-open flag,
        // while a premium restore on a later launch requests location permission. A non-premium
        // restore does neither.
        handleLocationPermissionIfNeeded(premium)
    }

    private fun handleLocationPermissionIfNeeded(premium: Boolean) {
        if (premium) {
            viewModelScope.launch(Dispatchers.IO) {
                if (preferencesRepository.isFirstOpen) {
                    preferencesRepository.setFirstOpenCompleted()
                } else {
                    withContext(Dispatchers.Main) {
                        _requestLocationPermissionSingleLiveEvent.call()
                    }
                }
            }
        }
    }

    fun onProductPurchasedError(error: PurchasesError, product: StoreProduct) {
        // Cancellations by the user stay silent, and every other error code posts the store's
        // underlying message.
        if (error.code != PurchasesErrorCode.PurchaseCancelledError) {
            _purchaseErrorSingleLiveEvent.value = error.underlyingErrorMessage
        }
    }

    /**
     * If this is not called on each destination change, onProductPurchased and onNumberTracked
     * decide using a stale id.
     */
    fun onDestinationChanged(fragmentId: Int) {
        currentFragmentId = fragmentId
    }

    private fun updateOneSignalTag() {
        viewModelScope.launch(Dispatchers.IO) {
            // The tag is taken from rcBillingHelper.isPremium, not from premiumLiveData, so the
            // two can differ until a purchase or restore updates the LiveData.
            OneSignal.sendTag("user_type", if (rcBillingHelper.isPremium) "premium" else "standart")
        }
    }

    //region Home -> Analytics
    fun onReviewInfoAcquired(reviewInfo: ReviewInfo) {
        this.reviewInfo = reviewInfo
    }
    //endregion

    //region Home <- Analytics

    private fun launchInAppReviewFlowIfNecessary() {
        reviewInfo?.let {
            _launchInAppReviewFlowSingleLiveEvent.value = it
        }
    }
    //endregion

    //region Navigation -> Home
    fun navigateToPremium(popupTo: Int? = null) {
        // Both prices must resolve. If either product is missing, no event is emitted and no
        // navigation happens.
        val weeklyPrice =
            rcBillingHelper.getProduct(SubscriptionPackage.WEEKLY.value)?.price?.formatted
        val monthlyPrice =
            rcBillingHelper.getProduct(SubscriptionPackage.MONTHLY.value)?.price?.formatted
        if (weeklyPrice != null && monthlyPrice != null) {
            val args = PremiumArguments(weeklyPrice, monthlyPrice)
            // The bundle key must match the key the premium screen reads its arguments from.
            _navigateToDestinationSingleLiveEvent.value = NavigationData(
                destinationId = R.id.premiumFragment,
                popupTo = popupTo,
                args = bundleOf("PremiumArguments" to args)
            )
        }
    }

    private fun navigateToTrackLogDetail(
        name: String,
        phoneNumber: String,
        longitude: Double,
        latitude: Double,
        address: String?,
        shortAddress: String?,
        date: Long
    ) {
        // A null address becomes an empty string, while shortAddress is passed on as it is,
        // possibly null.
        val finalAddress = address ?: ""
        // The argument order is latitude then longitude, the reverse of this method's parameter
        // order.
        val trackLogDetailArguments = TrackLogDetailArguments(
            latitude,
            longitude,
            finalAddress,
            shortAddress,
            name,
            phoneNumber,
            date
        )
        _navigateToDestinationSingleLiveEvent.value = NavigationData(
            destinationId = R.id.trackLogDetailFragment,
            args = bundleOf("TrackLogDetailArguments" to trackLogDetailArguments)
        )
    }

    fun navigateToSettings() {
        _navigateToDestinationSingleLiveEvent.value = NavigationData(R.id.settingsFragment)
    }


    fun navigateUp() {
        _navigateUpSingleLiveEvent.call()
    }
    //endregion

    //region Navigation <- Home
    fun launchPurchaseFlow(subscriptionPackage: SubscriptionPackage) {
        // A package with no loaded product emits nothing.
        val storeProduct = rcBillingHelper.getProduct(subscriptionPackage.value)
        storeProduct?.let {
            _launchPurchaseFlowSingleLiveEvent.value = storeProduct
        }
    }

    fun onSettingsRateUsClicked() {
        _openGooglePlaySingleLiveEvent.call()
    }

    fun onSettingsPrivacyPolicyClicked() {
        _openBrowserSingleLiveEvent.value = "https://docs.example/privacy/"
    }

    fun onSettingsTermsOfUseClicked() {
        _openBrowserSingleLiveEvent.value = "https://docs.example/terms/"
    }

    fun onSettingsSupportClicked() {
        _sendSupportEmailSingleLiveEvent.call()
    }

    fun onSettingsManageSubsClicked() {
        // Premium users get the store's subscription management page in a browser, and everyone
        // else is sent to the premium screen.
        if (rcBillingHelper.isPremium) {
            _openBrowserSingleLiveEvent.value =
                "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid"
        } else {
            navigateToPremium()
        }
    }

    fun onSettingsAccountClicked() {
        // A verified user goes to the profile screen. An unverified user, or the case where no
        // user has loaded yet, starts the insert profile flow.
        if (userLiveData.value?.isVerified.orFalse()) {
            navigateToProfile()
        } else {
            _showInsertProfileSingleLiveEvent.call()
        }
    }

    fun onLogsCompleteProfileClicked() {
        _showInsertProfileSingleLiveEvent.call()
    }

    fun navigateToProfile() {
        _navigateToDestinationSingleLiveEvent.value = NavigationData(R.id.profileFragment)
    }

    /**
     * First step of the profile flow: after the OTP is sent, the verify dialog opens with the same
     * name and phone number.
     */
    fun onSendOtpSuccess(name: String, phoneNumber: String) {
        _showInsertProfileVerifySingleLiveEvent.value =
            InsertProfileVerifyArguments(name, phoneNumber)
    }

    /**
     * Second step: the completed dialog is shown, and the user is refetched so isVerified reflects
     * the verification.
     */
    fun onOtpVerifySuccess(name: String, phoneNumber: String) {
        _showInsertProfileCompletedSingleLiveEvent.value =
            InsertProfileCompletedArguments(name, phoneNumber)
        fetchUserInfo()
    }

    fun navigateToUpdateProfile() {
        _showUpdateProfileSingleLiveEvent.call()
    }

    fun onNumberTracked() {
        // On the track number screen, premium false opens the premium screen and pops back to
        // logs, while premium true or null navigates up. On any other screen there is no
        // navigation. The tracked event fires in every case.
        if (premiumLiveData.value?.not().orFalse() && currentFragmentId == R.id.trackNumberFragment) {
            navigateToPremium(popupTo = R.id.logsFragment)
        } else if (currentFragmentId == R.id.trackNumberFragment) {
            navigateUp()
        }
        _numberTrackedSingleLiveEvent.call()
    }

    fun onTrackNumberClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // The rate-us dialog replaces navigation for this tap only while config enables it and
            // it has not been marked shown. After onRateDialogDismissed stores that flag, later
            // taps navigate.
            if (isRateUsFlowEnabled && !preferencesRepository.isInAppReviewDialogShown) {
                withContext(Dispatchers.Main) {
                    _showRateUsDialogSingleLiveEvent.call()
                }
            } else {
                withContext(Dispatchers.Main) {
                    navigateToTrackNumber()
                }
            }
        }
    }

    /**
     * Internal, so code in the same module can continue to the track number screen after the
     * rate-us dialog.
     */
    internal fun navigateToTrackNumber() {
        _navigateToDestinationSingleLiveEvent.value = NavigationData(R.id.trackNumberFragment)
    }
    //endregion

    fun isUserVerified(): Boolean {
        // Returns false when no user has loaded yet, the same rule onSettingsAccountClicked uses.
        return userLiveData.value?.isVerified.orFalse()
    }

    fun onLogClickListener(
        name: String,
        phoneNumber: String,
        log: LocationResponse
    ) {
        // The log's knownName becomes the short address, and createdDate.time is passed as the
        // Long date.
        navigateToTrackLogDetail(
            name,
            phoneNumber,
            log.longitude,
            log.latitude,
            log.address,
            log.knownName,
            log.createdDate.time
        )
    }

    fun onRateButtonClicked() {
        launchInAppReviewFlowIfNecessary()
    }

    fun onRateDialogDismissed() {
        viewModelScope.launch(Dispatchers.IO) {
            // Stored on IO. Once set, it also stops requestReviewFlowIfNecessary and the rate-us
            // dialog in onTrackNumberClicked.
            preferencesRepository.setInAppReviewDialogShown()
        }
    }

    fun onNotificationPermissionStatusChanged(granted: Boolean) {
        // The tag is updated only when permission is granted, and a denial leaves any earlier tag
        // in place.
        if (granted) updateOneSignalTag()
    }
}
