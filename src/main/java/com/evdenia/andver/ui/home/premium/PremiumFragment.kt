/*
 * Shows the premium subscription page and keeps it in sync with the user's package choice.
 * PremiumArguments are read from the fragment arguments and handed to PremiumViewModel, and each
 * PremiumPageViewState it emits is bound to the layout. Weekly and monthly card taps go to that
 * page-scoped view model. Close and continue go to the activity-scoped HomeViewModel, which
 * navigates up or starts the purchase for the currently selected package. A back callback
 * registered in onCreate swallows system back presses while the page is shown.
 */
package com.evdenia.andver.ui.home.premium

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evdenia.andver.R
import com.evdenia.andver.common.extensions.gradientColor
import com.evdenia.andver.common.extensions.observeNonNull
import com.evdenia.andver.databinding.FragmentPremiumBinding
import com.evdenia.andver.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment<FragmentPremiumBinding>() {

    override fun getLayoutResId() = R.layout.fragment_premium

    /**
     * Created enabled, so once registered it intercepts every back press until the fragment is
     * destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed while this page is shown
        }
    }

    /**
     * The !! throws if the arguments bundle or the parcelable is missing. On pre-Tiramisu devices
     * the untyped getter plus safe cast turns a wrong type into null, which then also throws.
     */
    private val premiumArguments: PremiumArguments by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PremiumArguments", PremiumArguments::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("PremiumArguments") as? PremiumArguments
            }
        }!!
    }

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val premiumViewModel by viewModels<PremiumViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to it, so it is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()

        premiumViewModel.apply {
            premiumPageViewStateLiveData.observeNonNull(viewLifecycleOwner) { viewState ->
                binding.viewState = viewState
                // Applies the new state to the views now instead of on the next frame.
                binding.executePendingBindings()
            }
            setArguments(premiumArguments)
        }
    }

    private fun handleViewOptions() = binding.apply {
        imageButtonClose.setOnClickListener {
            homeViewModel.navigateUp()
        }
        buttonContinue.setOnClickListener {
            // viewState is null until the first emission, and a tap during that window is ignored.
            val selectedPackage = viewState?.selectedPackage ?: return@setOnClickListener
            homeViewModel.launchPurchaseFlow(selectedPackage)
        }
        cardViewWeekly.setOnClickListener {
            premiumViewModel.onWeeklyPackageClicked()
        }
        cardViewMonthly.setOnClickListener {
            premiumViewModel.onMonthlyPackageClicked()
        }

        // Apply gradient to TextViews
        val startColor = R.color.green_gradient_start_color
        // These are color resource ids, not resolved colors, and gradientColor receives them as
        // such.
        val endColor = R.color.green_gradient_end_color

        textViewDescription.gradientColor(startColor, endColor)
        textViewWeekly.gradientColor(startColor, endColor)
        textViewMonthly.gradientColor(startColor, endColor)
    }
}
