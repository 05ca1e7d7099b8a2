package com.sytano.morphmodmutantevol.view

import androidx.lifecycle.Observer
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.view.adapter.BaseUrlPagerAdapter

/**
 * Titles the detail screen with the resource's name and fills the image pager with its images.
 */
class DetailResourceObserver(private val activity: DetailActivitydrukcrey) : Observer<Resource> {

    override fun onChanged(resource: Resource) {
        activity.title = resource.name

        activity.pagerAdapter.apply {
            val images = resource.images
            // The list is cleared before refilling, so the pager shows only the latest resource's
            // images and never keeps stale pages.
            items.clear()
            items.addAll(images)
            notifyDataSetChanged()
        }
    }
}
