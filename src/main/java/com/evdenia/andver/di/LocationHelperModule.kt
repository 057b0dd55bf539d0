/*
 * Supplies a new LocationHelper bound to the current FragmentActivity on each injection, since the
 * binding is unscoped and nothing is cached.
 */
package com.evdenia.andver.di

import androidx.fragment.app.FragmentActivity
import com.evdenia.andver.location.LocationHelper
import dagger.Module
import dagger.Provides

@Module
object LocationHelperModule {

    @Provides
    fun provideLocationHelper(activity: FragmentActivity): LocationHelper {
        return LocationHelper(activity)
    }
}
