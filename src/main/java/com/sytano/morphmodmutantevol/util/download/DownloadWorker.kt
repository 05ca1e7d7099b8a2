/*
 * WorkManager worker whose doWork, as written, ends every run by returning a failure result
 * without downloading.
 */
package com.sytano.morphmodmutantevol.util.download

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

class DownloadWorker(
    context: Context,
    workerParams: WorkerParameters
) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        return Result.failure()
    }
}
