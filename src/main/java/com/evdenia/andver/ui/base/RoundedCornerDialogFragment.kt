/*
 * Dialog base that clears the window background once the view exists and offers hideKeyboard.
 * Binding setup comes from BaseDialogFragment.
 */
package com.evdenia.andver.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding

/**
 * The window background is transparent, so the layout's own rounded background shapes the dialog.
 */
abstract class RoundedCornerDialogFragment<B : ViewDataBinding> : BaseDialogFragment<B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, when the dialog has been built. If the fragment is shown
        // embedded, dialog is null and the ?. calls skip the change.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Same keyboard closing as BaseFragment, for dialogs built on this class.
     */
    protected fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
