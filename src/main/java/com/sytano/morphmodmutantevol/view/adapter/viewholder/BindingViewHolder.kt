/*
 * Shows one resource in a list row: its name, a lock icon, its first image, and a click that hands
 * the resource back to the caller.
 */
package com.sytano.morphmodmutantevol.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.api.ApiClient
import com.bumptech.glide.Glide
import com.sytano.morphmodmutantevol.databinding.LayoutItemSytanoBinding
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.util.toVisibility

class BindingViewHolder(
    val binding: LayoutItemSytanoBinding,
    val baseUrlWrapper: ApiClient
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(resource: RawResourceDtodrukcrey, isFromSearch: Boolean, callback: (RawResourceDtodrukcrey) -> Unit) {
        binding.tvName.text = resource.name
        // The lock shows only when the resource is rewarded and not yet unlocked; every other pair
        // of flags passes false to toVisibility.
        binding.ivLock.visibility = (resource.rewarded && !resource.unlocked).toVisibility()
        // The URL is the client's base URL, then storage/upload/images/, then the first image
        // name. With an empty image list, firstOrNull gives null and the URL ends in the text
        // "null".
        Glide.with(binding.ivItem).load(baseUrlWrapper.baseUrl + "storage/upload/images/" + resource.images.firstOrNull()).into(binding.ivItem)
        // A new listener replaces the previous one on every bind, so a recycled row reports the
        // resource it now shows.
        binding.root.setOnClickListener(ItemClickListener(callback, resource))
    }
}
