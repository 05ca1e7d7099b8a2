/*
 * Logs a fixed debug message when the review flow task completes, whether or not it succeeded.
 */
package com.sytano.morphmodmutantevol.view

import android.util.Log
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

object ReviewLogListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.d(
                "review",
                "sukses"
        )

    }
}
