/*
 * Handles a tap on a search result. It logs the click and caches the item as a resource in the
 * view model. A locked rewarded item then gets a dialog that asks the user to watch an ad to
 * unlock it. Any other item first goes to an interstitial ad, and the cached resource is opened if
 * no ad showed.
 */
package com.sytano.morphmodmutantevol.view

import androidx.appcompat.app.AlertDialog
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.util.toResource
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel

class SearchResultHandler(val owner: PagingAdapterProvider) : (RawResourceDtodrukcrey) -> Unit {
    override fun invoke(dto: RawResourceDtodrukcrey) {
        owner.activity.apply {
            viewModel.logItemClick()
            // The cache event is posted on every tap, before the lock check, so both branches
            // below act on this item's cached copy.
            viewModel.postEvent(
                    ResourceViewModel.ResourceEvent.CacheResourceEvent(
                            dto.toResource()
                    )
            )
            // Only an item that is rewarded and not yet unlocked gets the unlock dialog, for
            // example rewarded=true with unlocked=false; every other combination goes to the
            // interstitial path.
            if (dto.rewarded && !dto.unlocked) {
                AlertDialog.Builder(this).apply {
                    setCancelable(true)
                    setTitle(
                            String.format(
                                    getString(R.string.item_is_locked),
                                    dto.name
                            )
                    )
                    setMessage(getString(R.string.please_watch))
                    // The dialog has no negative button, so cancelling it leaves the item cached
                    // but not opened.
                    setPositiveButton(
                            getString(R.string.watch),
                            UnlockConfirmListener(owner.activity, dto)
                    )
                }.create().show()

            } else {
                adManager.showInterstitial(
                        this,
                        this.supportFragmentManager,
                        false,
                        true,
                        false
                ) { didShow: Boolean ->
                    if (!didShow) {
                        // The resource is opened here only when the interstitial did not show; if
                        // it did show, this callback posts nothing.
                        viewModel.postEvent(
                                ResourceViewModel.ResourceEvent.OpenCachedResourceEvent
                        )
                    }
                }
            }
        }
    }
}
