package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.databinding.LayoutEmptyListSytanoBinding

/**
 * Root view comes from binding.root and must be a LinearLayout or the cast fails.
 */
class ProgressViewHolder(val context: Context, binding: LayoutEmptyListSytanoBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout)
