package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.j

/**
 * Root view comes from binding.c and must be a LinearLayout or the cast fails.
 */
class ProgressViewHolder(val context: Context, binding: j) :
    RecyclerView.ViewHolder(binding.c as LinearLayout)
