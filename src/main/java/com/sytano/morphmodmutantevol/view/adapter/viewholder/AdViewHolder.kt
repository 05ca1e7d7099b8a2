/*
 * Loads a native ad into one list row each time bind runs, using the native ad id from the ad
 * manager's model. On success a NativeAdCardBinder fills the card. On failure a
 * NativeAdCardFailureListener takes over. Both get the same row binding and ad manager.
 */
package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.adsdrukcrey.NativeAdCardBinder
import com.sytano.morphmodmutantevol.adsdrukcrey.NativeAdCardFailureListener
import com.sytano.morphmodmutantevol.databinding.AdBannerBinding

/**
 * Holds the activity and ad manager an ad row needs; its view is the card at binding.root.
 */
class AdViewHolder(
    val fragmentActivity: FragmentActivity,
    val adsManager: AdManager,
    val context: Context,
    val binding: NativeAdLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call builds a new AdLoader and sends a new request, so every bind of a recycled row
     * asks for another ad. The binder also gets a banner layout inflated without a parent.
     */
    fun bind() {
        AdLoader.Builder(context, adsManager.adModel?.native.toString())
            .forNativeAd(NativeAdCardBinder(adsManager, binding, AdBannerBinding.inflate(LayoutInflater.from(context)), null))
            .withAdListener(NativeAdCardFailureListener(adsManager, binding, fragmentActivity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
