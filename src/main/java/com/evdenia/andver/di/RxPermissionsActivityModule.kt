/*
 * Gives each injection site a new RxPermissions tied to the current FragmentActivity, for
 * requesting runtime permissions reactively.
 */
package com.evdenia.andver.di

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides

@Module
object RxPermissionsActivityModule {

    @Provides
    fun provideRxPermissions(fragmentActivity: FragmentActivity): RxPermissions {
        return RxPermissions(fragmentActivity)
    }
}
