/*
 * Base for data-binding activities. onCreate inflates the subclass's layout into binding, and
 * navigateToDestination turns a NavigationData into a NavController call. onDestroy ends the
 * subscriptions collected in compositeDisposable.
 */
package com.evdenia.andver.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.evdenia.andver.ui.common.navigation.NavigationData
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B

    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Disposed in onDestroy, so subscriptions added here end with the activity.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        // Lets LiveData used in the layout push updates while this activity is active.
        binding.lifecycleOwner = this
    }

    /**
     * With popupTo set, the back stack is popped to that destination (kept) before navigating.
     */
    protected fun navigateToDestination(navController: NavController, navigationData: NavigationData) {
        // A null popupTo gives null options, so navigate falls back to the destination's own
        // defaults.
        val navOptions = navigationData.popupTo?.let {
            NavOptions.Builder().setPopUpTo(it, false).build()
        }
        navController.navigate(navigationData.destinationId, navigationData.args, navOptions)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy. A disposed CompositeDisposable also disposes anything
        // added to it later.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
