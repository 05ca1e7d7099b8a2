/*
 * Checks fetched app-update info and asks the main activity to show its update dialog only when
 * the install status is DOWNLOADED; it ignores every other status.
 */
package com.sytano.morphmodmutantevol.view

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.tasks.OnSuccessListener

class InstallStatusListener(
        private val activity: MainActivity
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(state: AppUpdateInfo) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {

            activity.showUpdateDialog()
        }
    }
}
