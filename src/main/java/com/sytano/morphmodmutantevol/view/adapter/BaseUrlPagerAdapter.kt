package com.sytano.morphmodmutantevol.view.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sytano.morphmodmutantevol.api.ApiClient

/**
 * The item list is never filled, so the pager always reports zero pages.
 */
class BaseUrlPagerAdapter(private val baseUrlWrapper: ApiClient, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val items = mutableListOf<String>()
    override fun getCount() = items.size
}
