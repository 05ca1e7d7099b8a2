package com.sytano.morphmodmutantevol.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val activity: SearchActivitydrukcrey) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Refresh is delegated to the paging adapter's refresh().
        activity.adapter.refresh()
    }
}
