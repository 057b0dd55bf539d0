/*
 * Shows a centered, non-cancelable info dialog whose close, accept and reject buttons all dismiss
 * it, and accept first runs a callback set through setAcceptClickListener. onViewCreated wires the
 * buttons, and onStart sizes the window and dims what is behind it. The shared companion flag
 * showing is cleared on dismiss or destroy.
 */
package com.evdenia.andver.ui.home.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.evdenia.andver.R
import com.evdenia.andver.databinding.FragmentNotificationPermissionInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionInfoDialogFragment :
    Hilt_NotificationPermissionInfoDialogFragment<FragmentNotificationPermissionInfoDialogBinding>() {

    private var acceptClickListener: (() -> Unit)? = null

    fun setAcceptClickListener(listener: () -> Unit) {
        acceptClickListener = listener
    }

    override fun getLayoutResId() = R.layout.fragment_notification_permission_info_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewOptions()
    }

    private fun handleViewOptions() = with(binding) {
        imageButtonClose.setOnClickListener {
            dialog?.dismiss()
        }
        buttonAccept.setOnClickListener {
            acceptClickListener?.invoke()
            dialog?.dismiss()
        }
        buttonReject.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val displayMetrics = requireActivity().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Changes the current attributes and reassigns them below; the OR keeps the window's
        // existing flags.
        val params = dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            dimAmount = 0.7f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        dialog?.window?.attributes = params
        // Width is 80% of screen width, so 1080 px gives 864 px; height follows the content.
        dialog?.window?.setLayout((screenWidth * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        // Back press and outside taps can't close it, so only the buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    /**
     * Also cleared here, so a destroy that comes without a dismiss callback still resets it.
     */
    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    companion object {

        var showing: Boolean = false

        fun newInstance(): NotificationPermissionInfoDialogFragment =
            NotificationPermissionInfoDialogFragment()
    }
}
