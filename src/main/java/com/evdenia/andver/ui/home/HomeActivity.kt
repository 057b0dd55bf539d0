/*
 * Hosts the home navigation graph and acts as the screen-side executor for HomeViewModel and
 * LocationViewModel, which emit one-shot events that this activity turns into navigation, dialogs,
 * billing, review, email, browser and permission actions. Results from those actions flow back
 * into the view models through their callback methods, so most logic stays in the view models and
 * the activity only performs platform work. Location state is fed in through LocationHelper
 * listeners, while permission and settings checks bounce between the two view models and the
 * activity's private helpers. In onCreate the navigation controller and location helper are wired
 * before any event observer, and the periodic background location worker is enqueued last.
 */
package com.evdenia.andver.ui.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManager
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions3.RxPermissions
import com.evdenia.andver.R
import com.evdenia.andver.billing.RcBillingHelper
import com.evdenia.andver.common.extensions.action
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.common.extensions.openBrowser
import com.evdenia.andver.common.extensions.openGooglePlay
import com.evdenia.andver.common.extensions.openSettings
import com.evdenia.andver.common.extensions.isLocationEnabled
import com.evdenia.andver.common.extensions.sendEmail
import com.evdenia.andver.common.extensions.orFalse
import com.evdenia.andver.common.extensions.isLocationPermissionGranted
import com.evdenia.andver.common.extensions.isNotificationPermissionGranted
import com.evdenia.andver.databinding.ActivityHomeBinding
import com.evdenia.andver.location.LocationHelper
import com.evdenia.andver.ui.home.notification.NotificationPermissionInfoDialogFragment
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedArguments
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedDialogFragment
import com.evdenia.andver.ui.home.profile.insert.InsertProfileDialogFragment
import com.evdenia.andver.ui.home.profile.update.UpdateProfileDialogFragment
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyArguments
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyDialogFragment
import com.evdenia.andver.ui.home.rateUs.RateUsDialogFragment
import com.evdenia.andver.worker.LocationUpdateWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * Unsynchronized lazy init is enough because the controller is only read on the main thread,
     * in onCreate and in LiveData observers; the cast throws if the layout has no NavHostFragment
     * under that id.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) {
        val navHostFragmentHome =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentHome) as NavHostFragment

        return@lazy navHostFragmentHome.navController
    }

    private val homeViewModel by viewModels<HomeViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()
    /**
     * Field-injected by Hilt, so these are usable only after super.onCreate has run, which is why
     * onCreate calls super first.
     */
    @Inject lateinit var reviewManager: ReviewManager
    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var rcBillingHelper: RcBillingHelper

    override val layoutResId get() = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first so the lazy NavController is resolved and destination changes reach the view
        // model before any navigation event can be handled.
        initNavController()
        initLocationHelper()
        restoreSubscriptions()

        // Each handler below runs on the main thread whenever the view model posts that event, and
        // is bound to this activity's lifecycle, so a recreated activity re-subscribes here.
        homeViewModel.navigateToDestinationSingleLiveEvent.observeNonNull(this) {
            navigateToDestination(navController, it)
        }

        // A failure in navigateUp is logged instead of crashing the screen.
        homeViewModel.navigateUpSingleLiveEvent.observe(this) {
            try {
                navController.navigateUp()
            } catch (e: Exception) {
                Logger.e(e.message.orEmpty())
            }
        }

        // The three callbacks map to purchase started, failed and succeeded; the same storeProduct
        // is handed back in the error and success paths so the view model knows which product the
        // result belongs to.
        homeViewModel.launchPurchaseFlowSingleLiveEvent.observeNonNull(this) { storeProduct ->
            rcBillingHelper.launchPurchaseFlow(
                this,
                storeProduct,
                {
                    homeViewModel.onProductPurchaseStarted()
                },
                { error ->
                    homeViewModel.onProductPurchasedError(error, storeProduct)
                },
                { purchase, purchaserInfo ->
                    homeViewModel.onProductPurchased(
                        purchase,
                        purchaserInfo,
                        storeProduct
                    )
                }
            )
        }

        homeViewModel.openBrowserSingleLiveEvent.observeNonNull(this) { url ->
            openBrowser(url)
        }

        homeViewModel.purchaseErrorSingleLiveEvent.observeNonNull(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }

        homeViewModel.sendSupportEmailSingleLiveEvent.observe(this) {
            sendEmail(getString(R.string.settings_support), email = "help@support.example")
        }

        homeViewModel.openGooglePlaySingleLiveEvent.observe(this) {
            openGooglePlay()
        }

        homeViewModel.requestReviewFlowSingleLiveEvent.observe(this) {
            requestReviewFlow()
        }

        // The completion listener fires whether or not the review sheet was shown, so the view
        // model is told the process ended in every case.
        homeViewModel.launchInAppReviewFlowSingleLiveEvent.observeNonNull(this) { reviewInfo ->
            reviewManager.launchReviewFlow(this, reviewInfo)
                .addOnCompleteListener {
                    homeViewModel.onInAppReviewProcessCompleted()
                }
        }

        homeViewModel.showNotificationPermissionInfoDialogSingleLiveEvent.observe(this) {
            showNotificationPermissionInfoDialog()
        }

        homeViewModel.showRateUsDialogSingleLiveEvent.observe(this) {
            showRateUsDialog()
        }

        homeViewModel.showInsertProfileSingleLiveEvent.observe(this) {
            showInsertProfileDialog()
        }

        homeViewModel.showInsertProfileVerifySingleLiveEvent.observeNonNull(this) { arguments ->
            showInsertProfileVerifyDialog(arguments)
        }

        homeViewModel.showInsertProfileCompletedSingleLiveEvent.observeNonNull(this) { arguments ->
            showInsertProfileCompletedDialog(arguments)
        }

        homeViewModel.showUpdateProfileSingleLiveEvent.observe(this) {
            showUpdateProfileDialog()
        }

        // At most one branch runs: permission is asked first, and the location settings check
        // happens only once permission is already granted; with both satisfied nothing is done.
        homeViewModel.requestLocationPermissionSingleLiveEvent.observe(this) {
            if (!isLocationPermissionGranted()) {
                locationViewModel.requestLocationPermission()
            } else if (!isLocationEnabled()) {
                locationViewModel.showLocationSettingsIfNecessary()
            }
        }

        // Sends the current notification grant state once per onCreate so the view model decides
        // whether the info dialog is needed.
        homeViewModel.showNotificationPermissionInfoDialogIfNecessary(isNotificationPermissionGranted())

        // Inside this with block, an unqualified requestLocationPermission() would resolve to the
        // view model's method, so the activity's private one is called through this@HomeActivity.
        with(locationViewModel) {
            requestLocationPermissionSingleLiveEvent.observe(this@HomeActivity) {
                this@HomeActivity.requestLocationPermission()
            }

            requestLocationSingleLiveEvent.observe(this@HomeActivity) {
                showEnableLocationSetting()
            }

            locationPermissionGrantedSingleLiveEvent.observe(this@HomeActivity) {
                locationHelper.onLocationPermissionGranted()
            }

            locationPresentedSingleLiveEvent.observe(this@HomeActivity) {
                locationHelper.onLocationPresented()
            }
        }

        startLocationUpdateWorker()
    }

    /**
     * LocationHelper is added as a lifecycle observer and its three listeners forward updates,
     * availability and permission changes into LocationViewModel.
     */
    private fun initLocationHelper() {
        with(locationHelper) {
            lifecycle.addObserver(this)
            setLocationListener { location -> locationViewModel.onLocationUpdated(location) }
            setLocationAvailabilityListener { isAvailable ->
                locationViewModel.onLocationAvailable(isAvailable)
            }
            setLocationPermissionListener { locationPermission ->
                locationViewModel.onLocationPermission(
                    granted = locationPermission
                )
            }
        }
    }

    /**
     * A dialog is created only while the class-level showing flag is false; the accept listener is
     * set right after show(), before the dialog's fragment transaction has run.
     */
    private fun showNotificationPermissionInfoDialog() {
        if (!NotificationPermissionInfoDialogFragment.showing) {
            NotificationPermissionInfoDialogFragment.newInstance().apply {
                show(
                    supportFragmentManager,
                    NotificationPermissionInfoDialogFragment::class.simpleName
                )
                setAcceptClickListener {
                    requestNotificationPermission()
                }
            }
        }
    }

    /**
     * Rate and dismiss actions are both reported so the view model can tell an accepted rating
     * apart from a closed dialog.
     */
    private fun showRateUsDialog() {
        if (!RateUsDialogFragment.showing) {
            RateUsDialogFragment.newInstance().apply {
                show(
                    supportFragmentManager,
                    RateUsDialogFragment::class.simpleName
                )

                setRateClickListener {
                    homeViewModel.onRateButtonClicked()
                }

                setDismissListener {
                    homeViewModel.onRateDialogDismissed()
                }
            }
        }
    }

    /**
     * First step of the profile flow: a successful OTP send passes name and phone number to the
     * view model, which later emits the verify event handled below.
     */
    private fun showInsertProfileDialog() {
        if (!InsertProfileDialogFragment.showing) {
            InsertProfileDialogFragment.newInstance().apply {
                show(
                    supportFragmentManager,
                    InsertProfileDialogFragment::class.simpleName
                )

                setSendOtpSuccessListener { name, phoneNumber ->
                    homeViewModel.onSendOtpSuccess(name, phoneNumber)
                }
            }
        }
    }

    /**
     * Second step: after verification the view model receives the same name and phone number and
     * can emit the completed event.
     */
    private fun showInsertProfileVerifyDialog(arguments: InsertProfileVerifyArguments) {
        if (!InsertProfileVerifyDialogFragment.showing) {
            InsertProfileVerifyDialogFragment.newInstance(arguments).apply {
                show(
                    supportFragmentManager,
                    InsertProfileVerifyDialogFragment::class.simpleName
                )

                setVerifySuccessListener { name, phoneNumber ->
                    homeViewModel.onOtpVerifySuccess(name, phoneNumber)
                }
            }
        }
    }

    /**
     * Last step of the profile flow; it has no listeners and only displays the given arguments.
     */
    private fun showInsertProfileCompletedDialog(arguments: InsertProfileCompletedArguments) {
        if (!InsertProfileCompletedDialogFragment.showing) {
            InsertProfileCompletedDialogFragment.newInstance(arguments).apply {
                show(
                    supportFragmentManager,
                    InsertProfileCompletedDialogFragment::class.simpleName
                )
            }
        }
    }

    private fun showUpdateProfileDialog() {
        if (!UpdateProfileDialogFragment.showing) {
            UpdateProfileDialogFragment.newInstance().show(
                supportFragmentManager,
                UpdateProfileDialogFragment::class.simpleName
            )
        }
    }

    /**
     * Every destination change reports its id, which lets the view model track the current screen.
     */
    private fun initNavController() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            homeViewModel.onDestinationChanged(fragmentId = destination.id)
        }
    }

    /**
     * The boolean passed to OneSignal asks it to fall back to the app settings if the prompt can't
     * be shown; the accepted result goes back to the view model.
     */
    private fun requestNotificationPermission() {
        OneSignal.promptForPushNotifications(true) { accepted ->
            homeViewModel.onNotificationPermissionStatusChanged(accepted)
        }
    }

    /**
     * Only a successful request forwards ReviewInfo to the view model, which then emits the launch
     * event; on failure nothing further happens.
     */
    private fun requestReviewFlow() {
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                homeViewModel.onReviewInfoAcquired(reviewInfo)
            }
        }
    }

    /**
     * 15 minutes is the shortest interval WorkManager allows for periodic work.
     */
    private fun startLocationUpdateWorker() {
        val periodicWorkRequest = PeriodicWorkRequestBuilder<LocationUpdateWorker>(
            15,
            TimeUnit.MINUTES
        ).build()
        // KEEP leaves an already enqueued job with this unique name untouched, so calling this on
        // every onCreate does not restart the schedule.
        WorkManager.getInstance(applicationContext)
            .enqueueUniquePeriodicWork(
                "LocationUpdateWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
    }

    /**
     * requestEachCombined emits one result for the permission; granted continues the flow, a
     * rationale case shows a short notice, and the remaining case, where the system will no longer
     * prompt, offers a link to the app settings.
     */
    private fun requestLocationPermission() {
        rxPermissions.requestEachCombined(ACCESS_FINE_LOCATION)
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        locationViewModel.onLocationPermissionGranted()
                    }

                    permission.shouldShowRequestPermissionRationale -> {
                        showSnackbarForLocationPermission()
                    }

                    else -> {
                        showSnackbarWithActionForLocationPermission()
                    }
                }
            }.also(compositeDisposable::add)
    }

    private fun showSnackbarForLocationPermission() {
        Snackbar.make(
            binding.root,
            getString(R.string.location_permission_error),
            Snackbar.LENGTH_LONG
        ).apply {
            dismiss()
            show()
        }
    }

    /**
     * Indefinite length keeps the message up until the user acts, since the settings screen is the
     * only way left to grant the permission.
     */
    private fun showSnackbarWithActionForLocationPermission() {
        Snackbar.make(
            binding.root,
            getString(R.string.location_permission_error),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            action(getString(R.string.okey), R.color.snackbar_orange_button) {
                openSettings()
            }
            show()
        }
    }

    /**
     * 300 seconds converts to 300000 ms as the request interval; the request is built only to ask
     * the settings client whether high-accuracy location can be met.
     */
    private fun showEnableLocationSetting() {
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(300)
        ).build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener { response ->
            val states = response.locationSettingsStates

            // A null states object or null flag counts as false, so only a confirmed present
            // location is reported.
            if (states?.isLocationPresent.orFalse()) {
                locationViewModel.onLocationPresented()
            }
        }

        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    e.startResolutionForResult(this, 1)
                } catch (sendEx: Exception) {
                    // If launching the resolution dialog fails, the error is only logged and the
                    // view model hears nothing.
                    Logger.e(sendEx.message.orEmpty())
                }

            }
        }
    }

    /**
     * Called once per onCreate; restored products are passed straight to the view model.
     */
    private fun restoreSubscriptions() {
        rcBillingHelper.restoreSubscriptions {
            homeViewModel.onProductsRestored(it)
        }
    }
}
