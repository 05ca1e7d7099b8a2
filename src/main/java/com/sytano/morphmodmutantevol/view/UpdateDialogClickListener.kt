/*
 * A dialog button handler that finishes installing a downloaded app update by calling
 * completeUpdate on the activity's update manager.
 */
package com.sytano.morphmodmutantevol.view

import android.content.DialogInterface

class UpdateDialogClickListener(val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.appUpdateManager!!.completeUpdate()
    }
}
