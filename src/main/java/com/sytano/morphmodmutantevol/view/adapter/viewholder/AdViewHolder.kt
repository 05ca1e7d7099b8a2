package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.k0
import androidx.recyclerview.widget.RecyclerView
import com.sytano.morphmodmutantevol.adsdrukcrey.AdManager

/**
 * Holds the activity and ad manager an ad row needs; the root view is cast from binding.c to
 * CardView.
 */
class AdViewHolder(
    val fragmentActivity: FragmentActivity,
    val adsManager: AdManager,
    val context: Context,
    val binding: k0
) : RecyclerView.ViewHolder(binding.c as CardView)
