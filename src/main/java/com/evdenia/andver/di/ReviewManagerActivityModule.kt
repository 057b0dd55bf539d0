/*
 * Creates a Play in-app review ReviewManager from the current FragmentActivity; the binding is
 * unscoped, so each injection gets a fresh one.
 */
package com.evdenia.andver.di

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides

@Module
object ReviewManagerActivityModule {

    @Provides
    fun provideReviewManager(activity: FragmentActivity): ReviewManager {
        return ReviewManagerFactory.create(activity)
    }
}
