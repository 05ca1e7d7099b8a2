/*
 * Forwards a click on a row to the callback with the resource captured when the listener was made;
 * the clicked view itself is not used.
 */
package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.view.View
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey

class ItemClickListener(
    val callback: (RawResourceDtodrukcrey) -> Unit,
    val resource: RawResourceDtodrukcrey
) : View.OnClickListener {

    override fun onClick(view: View) = callback(resource)
}
