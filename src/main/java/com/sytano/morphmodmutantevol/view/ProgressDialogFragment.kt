/*
 * Shows a progress layout inside a dialog fragment that the user cannot dismiss.
 */
package com.sytano.morphmodmutantevol.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sytano.morphmodmutantevol.databinding.ProgressDialogLayoutBinding

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val layoutBinding = ProgressDialogLayoutBinding.inflate(inflater)
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment flag and the dialog are both set to non-cancelable, so neither a back press
        // nor a touch outside closes it and only code can dismiss it.
        isCancelable = false
        dialog?.setCancelable(false)
    }
}
