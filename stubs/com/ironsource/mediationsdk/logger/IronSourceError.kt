// Stand-in for the IronSource SDK's error class (com.ironsource.mediationsdk.logger), which is not served.
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String) {
    companion object {
        @JvmField val NO_FILL = IronSourceError(509, "No fill")
    }
}
