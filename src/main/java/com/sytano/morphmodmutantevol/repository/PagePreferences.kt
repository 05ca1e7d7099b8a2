/*
 * Wraps a private preferences file named page_pref and one editor instance shared by all callers.
 */
package com.sytano.morphmodmutantevol.repository

import android.content.Context
import android.content.SharedPreferences

class PagePreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE)
    val editor = preferences.edit()
}
