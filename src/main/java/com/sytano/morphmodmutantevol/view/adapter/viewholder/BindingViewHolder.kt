package com.sytano.morphmodmutantevol.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.api.ApiClient
import com.sytano.morphmodmutantevol.databinding.ItemResourceBinding

/**
 * Keeps the ApiClient next to the row binding for use when binding rows.
 */
class BindingViewHolder(
    val binding: ItemResourceBinding,
    val baseUrlWrapper: ApiClient
) : RecyclerView.ViewHolder(binding.root)
