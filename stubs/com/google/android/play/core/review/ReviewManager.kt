// Stand-in for Play's in-app review library (com.google.android.play:review), whose Play Store
// host this machine lacks: the review flow is always granted and completes at once, showing
// nothing. Tasks are the real play-services-tasks ones.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void>
}

object ReviewManagerFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
            Tasks.forResult<Void>(null)
    }
}
