/*
 * Builds a content provider authority from the app package name plus ".provider".
 */
package com.sytano.morphmodmutantevol.util

import android.content.Context

class ProviderAuthority(val context: Context) {

    val authority = context.packageName + ".provider"

}
