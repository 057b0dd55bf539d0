/*
 * Empty shared parent for view models; unlike BaseAndroidViewModel, it takes no Application.
 */
package com.evdenia.andver.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
