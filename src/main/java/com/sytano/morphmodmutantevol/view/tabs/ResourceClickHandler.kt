/*
 * Handles a tap on a resource item in a tab. It logs the click and caches the item in the view
 * model. A rewarded item that is still locked gets a dialog asking the user to watch an ad. Any
 * other item gets an interstitial and is then opened from the cache. The dialog's button hands off
 * to UnlockDialogClickListener, which also works on that cached item.
 */
package com.sytano.morphmodmutantevol.view.tabs

import androidx.appcompat.app.AlertDialog
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.util.toResource
import com.sytano.morphmodmutantevol.viewmodel.ResourceViewModel

class ResourceClickHandler(private val fragmentRef: BaseTabFragment) :
    (RawResourceDtodrukcrey) -> Unit {
    override fun invoke(dto: RawResourceDtodrukcrey) {
        fragmentRef.apply {
            viewModel.logItemClick()

            // Caching comes before either branch because the open event carries no item of its own
            // and the unlock job reads the cached one.
            viewModel.postEvent(
                ResourceViewModel.ResourceEvent.CacheResourceEvent(
                    dto.toResource()
                )
            )

            if (
                dto.rewarded
                && !dto.unlocked
            ) {
                AlertDialog.Builder(requireContext())
                    .apply {
                        setCancelable(true)
                        setTitle(
                            String.format(
                            getString(R.string.item_is_locked),
                            dto.name
                        ))
                        setMessage(getString(R.string.please_watch))
                        setPositiveButton(
                            getString(R.string.watch),
                            UnlockDialogClickListener(fragmentRef)
                        )
                    }
                    .show()
            } else {
                // The cached item opens only when the callback reports that no blocking ad was
                // shown.
                adsManager.showInterstitial(requireActivity(), childFragmentManager, false, true, false) { isBlockingAdShowed ->
                    if (!isBlockingAdShowed) {
                        viewModel.postEvent(ResourceViewModel.ResourceEvent.OpenCachedResourceEvent)
                    }
                }
            }
        }
    }
}
