/*
 * Makes the detail screen's download button visible again when the dialog button this listener is
 * attached to is pressed.
 */
package com.sytano.morphmodmutantevol.view

import android.content.DialogInterface
import android.view.View

class ShowButtonListener(val activity: DetailActivitydrukcrey) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.binding.btnDownload.visibility = View.VISIBLE
    }
}
