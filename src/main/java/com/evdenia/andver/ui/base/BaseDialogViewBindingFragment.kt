/*
 * Adds nothing to BaseDialogFragment; subclasses get its data-binding setup unchanged.
 */
package com.evdenia.andver.ui.base

import androidx.databinding.ViewDataBinding

abstract class BaseDialogViewBindingFragment<B : ViewDataBinding> : BaseDialogFragment<B>()
