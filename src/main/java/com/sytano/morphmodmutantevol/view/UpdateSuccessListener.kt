/*
 * Starts an immediate in-app update when the fetched info says an update is available and the
 * immediate type is allowed. It then requests the update info again and passes the result to
 * InstallStatusListener on the main thread. That listener shows the update dialog only if the
 * install status is already DOWNLOADED.
 */
package com.sytano.morphmodmutantevol.view

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors

class UpdateSuccessListener(
        private val activity: MainActivity
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(updateInfo: AppUpdateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            try {
                // The flow's result comes back to the activity under activity.requestCode, and a
                // SendIntentException from starting the flow is only printed.
                activity.appUpdateManager?.startUpdateFlowForResult(
                        updateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        activity.requestCode
                )
                // This second fetch runs right after the flow starts, so InstallStatusListener
                // sees the status at that moment and not any later change.
                val tasks: Task<AppUpdateInfo> = activity.appUpdateManager!!.appUpdateInfo
                tasks.addOnSuccessListener(TaskExecutors.MAIN_THREAD, InstallStatusListener(activity))

            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

}
