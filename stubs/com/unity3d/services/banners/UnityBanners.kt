// Stand-in for Unity Ads banners (com.unity3d.services.banners), which are not served: only the classes
// and members the app calls. A banner load has no listener here, so nothing follows it.
package com.unity3d.services.banners

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        /**
         * Fixed 320x50; Unity picks by screen.
         */
        @JvmStatic
        fun getDynamicSize(context: Context) = UnityBannerSize(320, 50)
    }
}

class BannerView(activity: Activity, placementId: String?, size: UnityBannerSize) : FrameLayout(activity) {
    fun load() {}
}
