/*
 * Plays the splash animation, then asks SplashViewModel what comes next once the animation ends.
 * The view model answers through one of three one-shot events: go to home, go to onboarding, or an
 * auth error. The error case shows a blocking dialog. Each navigation starts the target screen and
 * finishes the splash so it leaves the back stack.
 */
package com.evdenia.andver.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.buildHomeIntent
import com.evdenia.andver.common.extensions.buildOnboardIntent
import com.evdenia.andver.common.extensions.onAnimationEnd
import com.evdenia.andver.databinding.ActivitySplashBinding
import com.evdenia.andver.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_splash

    private val splashViewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleViewOptions()
        splashViewModel.navigateToHomeSingleLiveEvent.observe(this) {
            startActivity(buildHomeIntent())
            finish()
        }
        splashViewModel.navigateToOnboardSingleLiveEvent.observe(this) {
            startActivity(buildOnboardIntent())
            finish()
        }
        splashViewModel.authErrorSingleLiveEvent.observe(this) {
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        // The dialog can't be cancelled, so the only way out is the OK button, which dismisses it
        // and closes the splash screen.
        MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
            .setTitle(getString(R.string.error))
            .setMessage(getString(R.string.an_error_occurred))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.okey)) { currentDialog, _ ->
                currentDialog.dismiss()
                finish()
            }.show()
    }

    private fun handleViewOptions() {
        // The view model is asked only from this callback, so the decision waits until the
        // animation has finished.
        binding.animationViewSplash.onAnimationEnd {
            splashViewModel.onSplashAnimationEnd()
        }
    }

}
