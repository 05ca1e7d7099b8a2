/*
 * Handles the download button on the detail screen by asking whether to watch a rewarded ad, and
 * hides the button while that dialog is open.
 */
package com.sytano.morphmodmutantevol.view

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.app.AlertDialog
import com.sytano.morphmodmutantevol.R

class DownloadClickListener(val activity: DetailActivitydrukcrey) : OnClickListener {

    override fun onClick(view: View?) {
        activity.apply {
            AlertDialog.Builder(activity).apply {
                setCancelable(true)
                setTitle(getString(R.string.reward_download))
                setMessage(getString(R.string.reward_download1))
                setNegativeButton("No", ShowButtonListener(activity))
                setOnCancelListener { binding.btnDownload.visibility = View.VISIBLE }
                setPositiveButton(getString(R.string.watch), RewardAdClickListener(activity))
            }.create().show()
            // The button is hidden after the dialog is shown, and choosing No or cancelling the
            // dialog makes it visible again.
            binding.btnDownload.visibility = View.INVISIBLE
        }
    }
}
