package com.dalnotec.scsdk.application.tools.helper

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.dalnotec.scsdk.SCSDK

/**
 * String values of the SDK in the app's default preferences. Callers use it both as PrefHelper.x
 * and PrefHelper().x; both reach the same preferences.
 */
class PrefHelper {

    fun load(key: String): String? = Companion.load(key)

    fun save(key: String, value: String?) = Companion.save(key, value)

    fun clear(key: String) = Companion.clear(key)

    companion object {

        private var preferences: SharedPreferences? = null

        /**
         * Returns the preferences every later call uses; without it the SDK context's defaults
         * are opened on first use.
         */
        fun initSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context).also { preferences = it }

        private fun prefs(): SharedPreferences =
            preferences ?: initSharedPreferences(SCSDK.getContext())

        fun load(key: String): String? = prefs().getString(key, null)

        fun save(key: String, value: String?) {
            prefs().edit().putString(key, value).apply()
        }

        fun clear(key: String) {
            prefs().edit().remove(key).apply()
        }
    }
}
