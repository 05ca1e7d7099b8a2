/*
 * Reads app settings from the private "config" shared preferences, decoding the stored ad rule and
 * app config JSON with Gson.
 */
package com.sytano.morphmodmutantevol.util

import android.content.Context
import android.content.SharedPreferences
import com.sytano.morphmodmutantevol.model.AdRuledrukcrey
import com.sytano.morphmodmutantevol.model.TabConfigterangjayastudio
import com.google.gson.Gson

class ConfigStore(context: Context) {
    val preferences: SharedPreferences =
            context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * One editor is shared by all callers, and its changes persist only after commit or apply.
     */
    val editor: SharedPreferences.Editor = preferences.edit()

    fun getAdRule() :AdRuledrukcrey? {
        // A missing key reads as the empty string, and any exception while parsing is turned into
        // null.
        val rule = preferences.getString("AD_RULE", "")!!
        return try {
            Gson().fromJson(rule, AdRuledrukcrey::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The app name stored by the app check, empty before one succeeds. */
    val apkName: String get() = preferences.getString("APK_NAME", "")!!

    fun getAppConfig() : TabConfigterangjayastudio? {
        val config = preferences.getString("APP_CONFIG", "")!!
        return try {
            Gson().fromJson(config, TabConfigterangjayastudio::class.java)
        } catch (e: Exception) {
            null
        }
    }


}
