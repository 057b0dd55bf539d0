/*
 * Shows a centred rate-us dialog whose close, rate and reject buttons each dismiss it, with the
 * rate button first running a caller-supplied callback. Callers set the listeners before it shows.
 * Each time onStart runs, it sizes, dims and locks the window. On dismissal, the dismiss listener
 * fires and the shared showing flag is cleared.
 */
package com.evdenia.andver.ui.home.rateUs

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.evdenia.andver.R
import com.evdenia.andver.databinding.FragmentRateUsDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateUsDialogFragment :
    Hilt_RateUsDialogFragment<FragmentRateUsDialogBinding>() {

    companion object {

        fun newInstance() =
            RateUsDialogFragment()

        /**
         * Shared by every instance through the companion object; this class only ever sets it to
         * false, in onDismiss and onDestroy.
         */
        var showing = false
    }

    private var rateClickListener: (() -> Unit)? = null

    fun setRateClickListener(listener: () -> Unit) {
        this.rateClickListener = listener
    }

    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    override fun getLayoutResId() = R.layout.fragment_rate_us_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()
    }

    private fun handleViewOptions() {
        binding.imageButtonClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.buttonRate.setOnClickListener {
            rateClickListener?.invoke()
            dialog?.dismiss()
        }

        binding.buttonReject.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val width = requireActivity().resources.displayMetrics.widthPixels
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.dimAmount = 0.7f
        layoutParams?.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog?.window?.attributes = layoutParams
        // The width is 80% of the screen width, so a 1080 px screen gives 864 px; the height wraps
        // the content.
        dialog?.window?.setLayout((width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps do not close the dialog, so the user closes it through its
        // buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The dismiss listener runs before showing is reset, so the callback still sees showing as
        // it was.
        dismissListener?.invoke()
        showing = false
    }

    override fun onDestroy() {
        super.onDestroy()

        showing = false
    }
}
