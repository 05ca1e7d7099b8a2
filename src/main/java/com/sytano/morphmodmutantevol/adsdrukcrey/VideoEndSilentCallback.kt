/*
 * Handles video end for Google Mobile Ads by calling the base implementation and doing nothing
 * more.
 */
package com.sytano.morphmodmutantevol.adsdrukcrey

import com.google.android.gms.ads.VideoController

class VideoEndSilentCallback: VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
