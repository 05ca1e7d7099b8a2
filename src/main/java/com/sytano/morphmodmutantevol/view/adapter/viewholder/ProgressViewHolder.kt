package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.databinding.LayoutEmptyListSytanoBinding

/**
 * The empty-list row; its view is the LinearLayout at binding.root.
 */
class ProgressViewHolder(val context: Context, binding: LayoutEmptyListSytanoBinding) :
    RecyclerView.ViewHolder(binding.root)
