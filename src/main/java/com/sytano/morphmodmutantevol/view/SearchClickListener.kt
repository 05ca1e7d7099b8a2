/*
 * Runs the activity's search on any click, whichever view was clicked.
 */
package com.sytano.morphmodmutantevol.view

import android.view.View

class SearchClickListener(private val activity: SearchActivitydrukcrey) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.performSearch()
    }
}
