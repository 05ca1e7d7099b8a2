/*
 * Feeds a view pager with image fragments, passing each fragment its full image URL as the
 * ARG_IMAGE argument.
 */
package com.sytano.morphmodmutantevol.view.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sytano.morphmodmutantevol.api.ApiClient
import com.sytano.morphmodmutantevol.view.ResourceImageFragment

/**
 * One page per image name in items, each showing the image from the server.
 */
class BaseUrlPagerAdapter(private val baseUrlWrapper: ApiClient, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items = mutableListOf<String>()
    override fun getCount() = items.size
    override fun getItem(position: Int) = ResourceImageFragment().apply {
        // The base URL is joined without a separator, so it needs a trailing slash; for the item
        // "a.png" the argument is the base URL followed by storage/upload/images/a.png.
        arguments = Bundle().apply { putString("ARG_IMAGE", baseUrlWrapper.baseUrl + "storage/upload/images/" + items[position]) }
    }
}
