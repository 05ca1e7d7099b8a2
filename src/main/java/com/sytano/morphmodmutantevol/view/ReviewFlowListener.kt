/*
 * Handles the result of an in-app review request. On success it launches the review flow on the
 * main activity with the returned ReviewInfo, and on failure it only logs the exception.
 */
package com.sytano.morphmodmutantevol.view

import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewFlowListener(
        private val activity: MainActivity,
        private val reviewManager: ReviewManager) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            val reviewInfo: ReviewInfo = request.result
            // Finishing the flow only triggers a log message through ReviewLogListener, and
            // nothing else here depends on its outcome.
            val flow: Task<Void> = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ReviewLogListener)
        } else {
            Log.d("Errorreview: ", request.exception.toString())
            Log.d("review", "failed to load")
        }
    }

}
