/*
 * Holds four optional animation or animator resource ids for a navigation transition, each null
 * unless given.
 */
package com.evdenia.andver.ui.common.navigation

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

data class NavigationAnimator(
    @AnimatorRes @AnimRes val enterAnim: Int? = null,
    @AnimatorRes @AnimRes val exitAnim: Int? = null,
    @AnimatorRes @AnimRes val popEnterAnim: Int? = null,
    @AnimatorRes @AnimRes val popExitAnim: Int? = null
)
