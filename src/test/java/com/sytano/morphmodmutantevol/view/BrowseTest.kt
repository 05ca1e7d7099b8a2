/*
 * Robolectric screen tests, built on ScreenTest's helpers, of browsing a tab: how rows and ad rows
 * are laid out, the click count and detail for a free item, and unlocking a locked item with a
 * rewarded ad.
 */
package com.sytano.morphmodmutantevol.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sytano.morphmodmutantevol.databinding.LayoutItemSytanoBinding
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.view.adapter.ResourceListAdapter
import com.sytano.morphmodmutantevol.view.adapter.viewholder.BindingViewHolder
import com.sytano.morphmodmutantevol.view.adapter.viewholder.ListState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standins.StandIns

class BrowseTest : ScreenTest() {
    @Test
    fun tabListsItsRowsWithAnAdRowAfterEveryFourth() {
        val list = firstTabList()
        // takeIf gives null until at least ten items are in, so the block yields the adapter only
        // then.
        val adapter = await { list.adapter!!.takeIf { it.itemCount >= 10 } }
        // Type 1 is a resource row and 2 an ad row, so an ad follows every four items: positions 4
        // and 9.
        assertEquals(listOf(1, 1, 1, 1, 2, 1, 1, 1, 1, 2), (0 until 10).map { adapter.getItemViewType(it) })
        assertEquals("Lava Castle", ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as LayoutItemSytanoBinding).tvName.text)
    }

    @Test
    fun freeItemIsCountedAndOpensItsDetail() {
        val detail = openDetail()
        // Opening a free row adds one to CLICK_COUNT in the config preferences.
        assertEquals(1, app.getSharedPreferences("config", 0).getInt("CLICK_COUNT", 0))
        assertEquals("Lava Castle", detail.binding.toolbar.title)
    }

    @Test
    fun lockedItemUnlocksWithARewardedFillAndOpens() {
        StandIns.fill += "AdMob"
        StandIns.reward = true
        val list = firstTabList()
        // Row 1 is the locked item; its dialog's positive button starts the rewarded ad, which
        // AdMob fills with an earned reward.
        clickRow(list, 1)
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Ice Castle", (nextStarted().getSerializableExtra("RESOURCE") as Resource).name)
        // The row is later rebound with unlocked true; takeIf keeps the block null until then.
        await { ((list.adapter as ResourceListAdapter).snapshot()[1] as ListState.ResourceModel).resource.unlocked.takeIf { it } }
    }
}
