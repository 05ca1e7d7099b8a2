package com.sytano.morphmodmutantevol.view

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.tasks.OnSuccessListener

/**
 * Shows the install prompt only when the update status is DOWNLOADED.
 */
class InstallStatusListener<ResultT>(
        private val activity: MainActivity
) : OnSuccessListener<ResultT> {

    override fun onSuccess(state: ResultT) {
        if ((state as AppUpdateInfo).installStatus() == InstallStatus.DOWNLOADED) {

            activity.showUpdateDialog()
        }
    }
}
