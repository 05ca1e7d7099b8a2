/*
 * Holds small shared helpers: extension lists for downloadable files, view visibility and toast
 * shortcuts, and conversions from the raw API model to the Resource entity and its property
 * record.
 */
package com.sytano.morphmodmutantevol.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.ResourceProperties

val packageExtensions = arrayOf("mcpack", "modpkg", "mcaddon", "mcworld")
val archiveExtensions = arrayOf("zip", "rar")


/**
 * A null receiver counts as false, so it yields GONE, never INVISIBLE.
 */
fun Boolean?.toVisibility(): Int =
        if (this == true) View.VISIBLE else View.GONE

fun Any.getClassTag(): String = this.javaClass.simpleName

/**
 * Takes the text after the last dot of the first file name, so "pack.v2.mcaddon" gives "mcaddon";
 * a name with no dot comes back whole.
 */
fun Resource.getFileExtension(): String = files[0].split(".").last()

fun setVisibleAndRun(view: View?, visible: Boolean, action: () -> Unit) {
    view?.visibility = visible.toVisibility()
    if (visible) {
        action.invoke()
    }
}

fun showActivityToast(activity: Activity, message: String?) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.TOP, 0, 0)
    }.show()
}

fun Fragment.showToast(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.TOP, 0, 0)
    }.show()
}

fun RawResourceDtodrukcrey.toResource() = Resource(
        images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc
)

fun Resource.toResourceProperty() = ResourceProperties(
        id, category, rewarded
)
