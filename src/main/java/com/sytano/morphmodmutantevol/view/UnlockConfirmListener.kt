/*
 * When the dialog is confirmed, shows a rewarded ad. Only if the reward is granted does it
 * announce the unlock, mark the resource unlocked in a view-model coroutine, refresh the list and
 * open the detail screen; an ad error shows a generic toast instead.
 */
package com.sytano.morphmodmutantevol.view

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.sytano.morphmodmutantevol.R
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.util.showActivityToast
import com.sytano.morphmodmutantevol.util.toResource
import com.sytano.morphmodmutantevol.viewmodel.SetItemUnlockedJob
import kotlinx.coroutines.launch

class UnlockConfirmListener(
    private val activity: SearchActivitydrukcrey,
    private val resource: RawResourceDtodrukcrey
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.adManager.showRewardedAd(activity, activity.supportFragmentManager) { rewarded, error ->
            if (rewarded) {
                showActivityToast(activity, String.format(activity.getString(R.string.item_is_unlocked), resource.name))
                // The unlock job runs in its own coroutine, so the refresh on the next line can
                // start before the job finishes.
                activity.viewModel.viewModelScope.launch { SetItemUnlockedJob(activity.viewModel, resource).run() }
                activity.adapter.refresh()
                activity.startActivity(DetailActivitydrukcrey.createIntent(activity, resource.toResource()))
            } else if (error)
                showActivityToast(activity, activity.getString(R.string.something_happened))
        }
    }
}
