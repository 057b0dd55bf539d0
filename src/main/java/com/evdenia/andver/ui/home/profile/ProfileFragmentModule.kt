/*
 * Dagger module that provides the FollowersAdapter injected into ProfileFragment.
 */
package com.evdenia.andver.ui.home.profile

import com.evdenia.andver.ui.home.profile.adapter.FollowersAdapter
import dagger.Module
import dagger.Provides

@Module
object ProfileFragmentModule {

    @Provides
    fun provideFollowersAdapter() = FollowersAdapter()

}
