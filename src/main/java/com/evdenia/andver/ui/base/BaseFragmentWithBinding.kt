/*
 * Adds nothing to BaseFragment; subclasses inherit its binding setup and hideKeyboard.
 */
package com.evdenia.andver.ui.base

import androidx.databinding.ViewDataBinding

abstract class BaseFragmentWithBinding<B : ViewDataBinding> : BaseFragment<B>()
