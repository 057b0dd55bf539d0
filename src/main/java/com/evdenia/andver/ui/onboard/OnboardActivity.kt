/*
 * Shows the onboarding screen and passes the continue tap to OnboardViewModel; when the view model
 * raises its navigate-to-home event, the activity opens the home screen and closes itself.
 */
package com.evdenia.andver.ui.onboard

import android.os.Bundle
import androidx.activity.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.buildHomeIntent
import com.evdenia.andver.databinding.ActivityOnboardBinding
import com.evdenia.andver.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity<ActivityOnboardBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_onboard

    private val onboardViewModel: OnboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleViewOptions()

        onboardViewModel.navigateToHomeSingleLiveEvent.observe(this) {
            startActivity(buildHomeIntent())
            // Finishing takes onboarding off the back stack, so pressing back on the home screen
            // does not return here.
            finish()
        }
    }

    private fun handleViewOptions() {
        binding.buttonContinue.setOnClickListener {
            onboardViewModel.onContinueButtonClicked()
        }
    }

}
