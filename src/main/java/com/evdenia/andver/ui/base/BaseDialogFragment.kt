/*
 * Base for data-binding dialogs. onCreateView inflates the layout from getLayoutResId and keeps
 * its binding for subclasses.
 */
package com.evdenia.andver.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because DialogFragment places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
