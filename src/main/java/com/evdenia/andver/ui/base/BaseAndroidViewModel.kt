/*
 * Empty shared parent for view models that take the Application.
 */
package com.evdenia.andver.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseAndroidViewModel(app: Application) : AndroidViewModel(app)
