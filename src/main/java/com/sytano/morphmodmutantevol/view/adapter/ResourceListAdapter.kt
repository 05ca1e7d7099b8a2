/*
 * A paging adapter that shows ListState rows as resource items, native ads or a progress view.
 * getItemViewType picks the type, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it, so all three must agree on the mapping. The diff callback decides
 * which rows count as the same between page updates. setupRecyclerView attaches the adapter to a
 * list with a linear layout.
 */
package com.sytano.morphmodmutantevol.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager
import com.sytano.morphmodmutantevol.api.ApiClient
import com.sytano.morphmodmutantevol.databinding.LayoutEmptyListSytanoBinding
import com.sytano.morphmodmutantevol.databinding.LayoutItemSytanoBinding
import com.sytano.morphmodmutantevol.databinding.NativeAdLayoutBinding
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.view.adapter.viewholder.AdViewHolder
import com.sytano.morphmodmutantevol.view.adapter.viewholder.BindingViewHolder
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListItemType
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListState
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ProgressViewHolder
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ZeroSpacingDecoration

class ResourceListAdapter(
    private val activity: FragmentActivity,
    private val adsManager: AdManager,
    private val baseUrlWrapper: ApiClient,
    private val onItemClickCallback: (RawResourceDtodrukcrey) -> Unit
) : PagingDataAdapter<ListState, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Each call adds another item decoration, so call it once per RecyclerView.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = recyclerView.adapter
        recyclerView.addItemDecoration(ZeroSpacingDecoration(0))
    }

    // 1 = resource item, 2 = native ad, 3 = empty list
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            // Loading uses the literal 3, which onCreateViewHolder matches to the progress holder.
            ListState.Loading -> 3
            ListState.Placeholder -> ListItemType.Ad
            is ListState.ResourceModel -> ListItemType.Item
            // Paging returns null for a row that is not loaded yet, and that row gets the ad
            // layout, like Placeholder.
            null -> ListItemType.Ad
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder for the same item; a null
        // item falls to else, so its ad holder is never bound.
        when (val item = getItem(position)) {
            is ListState.ResourceModel -> (holder as BindingViewHolder).bind(item.resource, item.isFromSearch, onItemClickCallback)
            is ListState.Placeholder -> (holder as AdViewHolder).bind()
            ListState.Loading -> {}
            else -> {}
        }
    }

    /**
     * Any view type other than Item, Ad or 3 throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItemType.Item -> BindingViewHolder(LayoutItemSytanoBinding.inflate(layoutInflater, parent, false), baseUrlWrapper)
            ListItemType.Ad -> AdViewHolder(activity, adsManager, parent.context, NativeAdLayoutBinding.inflate(layoutInflater, parent, false))
            3 -> ProgressViewHolder(parent.context, LayoutEmptyListSytanoBinding.inflate(layoutInflater, parent, false))
            else -> error("Unknown View!")
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ListState>() {
            // Two resource rows are the same item only when both id and unlocked match, so
            // unlocking a resource replaces its row instead of updating it in place; Placeholders
            // all match one another, and Loading never matches, not even itself.
            override fun areItemsTheSame(oldItem: ListState, newItem: ListState): Boolean {
                if (oldItem is ListState.ResourceModel && newItem is ListState.ResourceModel)
                    return oldItem.resource.id == newItem.resource.id &&
                           oldItem.resource.unlocked == newItem.resource.unlocked
                if (oldItem is ListState.Placeholder && newItem is ListState.Placeholder) return true
                return false
            }

            // Contents compare every field, so a change to any of them such as the name is redrawn.
            override fun areContentsTheSame(oldItem: ListState, newItem: ListState): Boolean {
                if (oldItem is ListState.ResourceModel && newItem is ListState.ResourceModel)
                    return oldItem == newItem
                if (oldItem is ListState.Placeholder && newItem is ListState.Placeholder) return true
                return false
            }
        }
    }
}
