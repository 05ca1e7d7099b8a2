// The switches of the ad-network and consent stand-ins in stubs/ (part of no SDK). By default every ad
// load fails as "no fill", a shown rewarded ad gives no reward and consent is not required; only a
// test's own call changes that.
package standins

import android.os.Handler
import android.os.Looper

object StandIns {
    /** The networks, by AdType name (AdMob, Fan, Unity, ApplovinMax, IronSource), whose loads fill. */
    @JvmField val fill = mutableSetOf<String>()

    /** Whether a shown rewarded ad rewards. */
    @JvmField var reward = false

    /** The networks whose full-screen ads were shown, in order. */
    @JvmField val shown = mutableListOf<String>()

    /** The networks whose native ads were clicked through a registered asset view. */
    @JvmField val clicked = mutableListOf<String>()

    /** Whether a filled native ad has media content. */
    @JvmField var nativeMedia = true

    /** Whether consent is required, with a form to show. */
    @JvmField var consentRequired = false

    fun reset() {
        fill.clear()
        reward = false
        shown.clear()
        clicked.clear()
        nativeMedia = true
        consentRequired = false
    }

    /** Answers a load on the main thread after the current message, as the SDKs do. */
    @JvmStatic
    fun load(network: String, filled: () -> Unit, failed: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (network in fill) filled() else failed() }
    }
}
