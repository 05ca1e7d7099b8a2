package com.sytano.morphmodmutantevol.util.download

import android.content.Context
import android.net.Uri

class DownloadLocation(
    val context: Context
) {
    /**
     * Built once at construction; externalCacheDir can be null when shared storage is unavailable,
     * so this must not be read before storage is mounted.
     */
    val cacheUri: Uri = Uri.fromFile(context.externalCacheDir)
}
