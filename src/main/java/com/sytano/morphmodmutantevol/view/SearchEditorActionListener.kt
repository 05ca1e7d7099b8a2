/*
 * Starts a search when the keyboard's search action fires.
 */
package com.sytano.morphmodmutantevol.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: SearchActivitydrukcrey) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) activity.performSearch()
        // Returns true for every action, so the event counts as handled even when no search ran.
        return true
    }
}
