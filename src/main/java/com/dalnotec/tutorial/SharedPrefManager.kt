/*
 * Records and reads one boolean flag in a private preferences file, marking that the site access
 * module has been reached; the write always stores true, and the read falls back to false until
 * that write has happened.
 */
package com.dalnotec.tutorial

import android.content.Context
import android.content.SharedPreferences
import com.dalnotec.R

class SharedPrefManager {

    companion object {

        @JvmStatic
        fun siteAccessModuleAccessed(context: Context) {
            val sp = context.getSharedPreferences(context.getString(R.string.pref_site_access), Context.MODE_PRIVATE)
            sp?.run {
                edit().apply {
                    putBoolean(context.getString(R.string.pref_site_access_module), true)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this already returns true.
                    apply()
                }
            }
        }

        @JvmStatic
        fun isSiteAccessModuleAccessed(context: Context): Boolean {
            val sp = context.getSharedPreferences(context.getString(R.string.pref_site_access), Context.MODE_PRIVATE)
            return sp.getBoolean(context.getString(R.string.pref_site_access_module), false)
        }
    }
}
