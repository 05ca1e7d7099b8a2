// Stand-in for AdMob's native ads (com.google.android.gms.ads.nativead), see ../MobileAds.kt and
// MediaView.java. A filled native ad has a headline and media content without video (none when a test
// clears StandIns.nativeMedia); setNativeAd registers the asset views assigned so far for clicks.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.VideoController
import standins.StandIns

class MediaContent {
    val videoController = VideoController()
}

class NativeAd(context: Context) {
    val headline: String? = "Ad"
    val body: String? = null
    val callToAction: String? = null
    val icon: Image? = null
    val price: String? = null
    val store: String? = null
    val starRating: Double? = null
    val advertiser: String? = null
    val mediaContent: MediaContent? = if (StandIns.nativeMedia) MediaContent() else null

    fun destroy() {}

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var starRatingView: View? = null

    /**
     * Only wires clicks here; AdMob also tracks impressions.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        listOfNotNull(mediaView, callToActionView, iconView, headlineView, bodyView, starRatingView)
            .forEach { it.setOnClickListener { StandIns.clicked += "AdMob" } }
    }
}
