// Stand-in for AdMob's native ads (com.google.android.gms.ads.nativead), see ../MobileAds.kt and
// MediaView.java. A filled native ad has a headline and media content without video.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.VideoController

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
    val mediaContent: MediaContent? = MediaContent()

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

    fun setNativeAd(nativeAd: NativeAd) {}
}
