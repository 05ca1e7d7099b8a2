package com.sytano.morphmodmutantevol.model

/** Interstitial interval and the AdType name of each ad kind's backup network. */
data class AdRuledrukcrey(
    val interval: Int,
    val bannerBackup: String?,
    val interstitialBackup: String?,
    val nativeBackup: String?,
    val rewardBackup: String?
)
