package com.sytano.morphmodmutantevol.view

import androidx.lifecycle.Observer
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.view.adapter.BaseUrlPagerAdapter

/**
 * Expects each emitted value to be a Resource; any other type fails the cast and throws, and a
 * null value throws as well.
 */
class DetailResourceObserver<T>(private val activity: DetailActivitydrukcrey) : Observer<T> {

    override fun onChanged(it: T) {
        val resource = it as Resource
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
