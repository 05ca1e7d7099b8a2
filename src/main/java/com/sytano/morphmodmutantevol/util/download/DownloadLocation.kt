package com.sytano.morphmodmutantevol.util.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File

class DownloadLocation(
    val context: Context
) {
    /**
     * Built once at construction; externalCacheDir can be null when shared storage is unavailable,
     * so this must not be read before storage is mounted.
     */
    val cacheUri: Uri = Uri.fromFile(context.externalCacheDir)

    /**
     * Queues the file with the system DownloadManager into externalCacheDir/name/file, where
     * launchMinecraft later shares it from, and returns the download id.
     */
    fun downloadFile(url: String, file: String, name: String, isModOrPack: Boolean): Long? {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setDestinationUri(Uri.fromFile(File(context.externalCacheDir, "$name/$file")))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        return manager?.enqueue(request)
    }
}
