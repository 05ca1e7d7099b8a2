/*
 * Runs when the user confirms the unlock dialog by showing a rewarded ad and acting on its result.
 * On a reward it shows a toast, launches a job in the view model's scope to mark the cached item
 * unlocked, and refreshes the adapter. On an ad error it shows a different toast. In any other
 * case it does nothing.
 */
package com.sytano.morphmodmutantevol.view.tabs

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.util.showToast
import com.sytano.morphmodmutantevol.viewmodel.SetCachedItemUnlockedJob
import kotlinx.coroutines.launch

class UnlockDialogClickListener(private val fragmentRef: BaseTabFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragmentRef.apply {
            adsManager.showRewardedAd(requireActivity(), childFragmentManager) { isRewarded, isAdError ->
                when {
                    // isRewarded is checked before isAdError, so if both are true only the reward
                    // path runs.
                    isRewarded -> {
                        showToast(getString(R.string.unlocked))
                        // The job works from the item cached by the click.
                        viewModel.viewModelScope.launch { SetCachedItemUnlockedJob(viewModel).run() }

                        adapter.refresh()
                    }
                    isAdError -> showToast(getString(R.string.something_happened))
                }
            }
        }
    }
}
