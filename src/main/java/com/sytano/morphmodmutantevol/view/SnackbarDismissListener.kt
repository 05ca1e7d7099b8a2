package com.sytano.morphmodmutantevol.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Holds one snackbar and dismisses it on click; dismissing one that is already hidden has no
 * effect.
 */
class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View
    ) {
        // Handle the cancelButton click
        // by dismissing the Snackbar:
        snackbar.dismiss()
    }
}
