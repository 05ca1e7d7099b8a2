/*
 * Opens search from the main screen's menu and runs two searches, one with the keyboard's search
 * action and one with the search button. The adapter fills on other threads, so each check waits
 * through await until the item count matches. The first search expects five rows with "Lava
 * Castle" first. The second expects a single row of view type 3.
 */
package com.sytano.morphmodmutantevol.view

import android.view.inputmethod.EditorInfo
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.view.adapter.viewholder.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchTest : ScreenTest() {
    @Test
    fun searchListsTheServersMatchesOrAnEmptyRow() {
        shadowOf(launchMain()).clickMenuItem(R.id.menu_search)
        val search = Robolectric.buildActivity(SearchActivitydrukcrey::class.java, nextStarted()).setup().get()
        val list = search.binding.rvItem
        search.binding.etSearch.setText("castle")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { list.adapter!!.takeIf { it.itemCount == 5 } }
        assertEquals("Lava Castle", (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding.tvName.text)
        search.binding.etSearch.setText("nothing like it")
        search.binding.btnSearch.performClick()
        await { list.adapter!!.takeIf { it.itemCount == 1 && it.getItemViewType(0) == 3 } }
    }
}
