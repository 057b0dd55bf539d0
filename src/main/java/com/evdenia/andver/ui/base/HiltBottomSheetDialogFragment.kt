/*
 * Base for data-binding bottom sheets. onCreateView inflates getLayoutResId into binding, and
 * getTheme applies the app's bottom-sheet dialog style.
 */
package com.evdenia.andver.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdenia.andver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class HiltBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private lateinit var binding: B

    /**
     * Public read access to the private binding; it throws until onCreateView has set it.
     */
    fun getBinding(): B = binding

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Subclasses get this style unless they override getTheme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
