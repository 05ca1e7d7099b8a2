/*
 * Reports the IronSource network, a fixed adapter version and the SDK version from IronSourceUtils
 * to the mediation layer, and hands out adapters. Each adapter getter builds a new instance on
 * every call, so no adapter is shared through this provider.
 */
package com.unity3d.mediation.ironsourceadapter

import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter

class c : MediationAdaptersProvider() {

    override fun getAdNetwork(): AdNetwork = b

    override fun getAdapterVersion(): String = "0.4.0"

    override fun getAdNetworkSdkVersion(): String = IronSourceUtils.getSDKVersion()

    override fun getInitializationAdapter(): IMediationInitializationAdapter = d()

    override fun getInterstitialAdAdapter(): IMediationInterstitialAdapter =
        com.unity3d.mediation.ironsourceadapter.b()

    override fun getRewardAdAdapter(): IMediationRewardedAdapter = f()

    companion object a {
        @JvmField
        val b = AdNetwork.IRONSOURCE
    }
}
