/*
 * Retries a failed request with growing delays on one shared scheduler thread. Method b starts
 * attempt 0 by giving requestRunnable a com.unity3d.mediation.retrymanager.b built from this and
 * the request arguments. Method c handles each failure: it either gives up or schedules a
 * com.unity3d.mediation.retrymanager.c with the same arguments after a delay.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.logger.Logger
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class d : a {
    @JvmField
    var a_5: Int = 5

    @JvmField
    val b: Long = e

    @JvmField
    val c: Boolean = true

    override fun b(
        requestRunnable: (com.unity3d.mediation.tracking.d.a) -> Unit,
        tag: String,
        callback: com.unity3d.mediation.tracking.d.a,
        completionMode: a.a_2
    ) {
        requestRunnable(
            com.unity3d.mediation.retrymanager.b(this, requestRunnable, tag, callback, completionMode, 0)
        )
    }

    fun a(message: String) {
        if (c) {
            Logger.warning("$d_3: $message")
        }
    }

    fun c(
        requestRunnable: (com.unity3d.mediation.tracking.d.a) -> Unit,
        tag: String,
        callback: com.unity3d.mediation.tracking.d.a,
        completionMode: a.a_2,
        attempt: Int,
        error: String?
    ) {
        // With a_5 at 5, attempts 0 through 5 retry and attempt 6 gives up; the messages count a_5
        // + 1 attempts.
        if (attempt > this.a_5) {
            a(
                "Request failed - attempt[${this.a_5 + 1}] tag[$tag] error[$error]"
            )

            // Only ON_COMPLETION reports the final failure to the callback; other modes end
            // without calling it.
            if (completionMode == a.a_2.ON_COMPLETION) {
                callback.a(
                    IOException("Request failed after ${this.a_5 + 1} attempts: $tag")
                )
            }

            return
        }

        // The base is 2^attempt seconds in milliseconds, passed along with the 30 000 ms value b;
        // attempt 3 gives a base of 8 000.
        val delayMillis = com.google.android.play.core.appupdate.d.d(
            TimeUnit.SECONDS.toMillis(2.0.pow(attempt.toDouble()).toLong()), this.b
        )
        a(
            "Request failed - attempt[$attempt] tag[$tag] error[$error] retryingIn[$delayMillis millis]"
        )

        scheduler.schedule(
            com.unity3d.mediation.retrymanager.c(this, requestRunnable, tag, callback, completionMode, attempt),
            delayMillis,
            TimeUnit.MILLISECONDS
        )
    }

    companion object {
        @JvmField
        val d_3: String? = d::class.simpleName

        @JvmField
        val e: Long = TimeUnit.SECONDS.toMillis(30)

        // One thread serves every scheduled retry.
        private val scheduler = Executors.newSingleThreadScheduledExecutor()
    }
}
