/*
 * Keeps the selected environment name as a plain string in the app's default SharedPreferences and
 * reads it back as an Environment. Before reading, get moves any value left in the older
 * BasePrefRepo store over to the current key, so load, insert and clear all work against that one
 * key. getList supplies the fixed set of choices.
 */
package com.dalnotec.scsdk.data.datastore

import android.preference.PreferenceManager
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.domain.models.Environment

class EnvironmentRepo {

    companion object {
        const val ENV_PREF_KEY = "sc_current_environment"
    }

    private var oldEnvironmentPrefRepo = BasePrefRepo<Environment>(
        "sc_pref_environment",
        Environment::class.java
    )

    fun get(): Environment {
        // Migrate a value stored by the old preference repo into the current key
        val old = oldEnvironmentPrefRepo.load()
        if (old != null) {
            insert(old)
        }
        // Clearing the old store every time means a migrated value is copied only once, and later
        // calls go straight to the current key.
        oldEnvironmentPrefRepo.clear()
        return getEnvironment(load())
    }

    /**
     * An absent key and a cleared key both come back as Environment(""), because clear writes an
     * empty string instead of removing the key.
     */
    private fun getEnvironment(currentEnv: String?): Environment {
        return if (currentEnv != null)
            Environment(currentEnv)
        else Environment("")
    }

    fun load(): String? {
        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext())
        return preferenceManager.getString(ENV_PREF_KEY, null)
    }

    fun insert(env: Environment?) {
        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext())
        val editor = preferenceManager.edit()
        // A null env puts a null string, which SharedPreferences treats as removing the key.
        editor.putString(ENV_PREF_KEY, env?.name)
        editor.apply()
    }

    fun clear() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(SCSDK.getContext())
        val editor = preferences.edit()
        editor.putString(ENV_PREF_KEY, "")
        editor.apply()
    }

    fun getList(): List<Environment> {
        val result = ArrayList<Environment>()
        // This empty name matches what get returns when nothing is stored.
        result.add(Environment(""))
        result.add(Environment("qa1"))
        result.add(Environment("qa2"))
        result.add(Environment("qa3"))
        result.add(Environment("dev1"))
        result.add(Environment("st1"))
        result.add(Environment("lt1"))
        result.add(Environment("sb1"))
        result.add(Environment("sb2"))
        result.add(Environment("azure"))
        return result
    }

}
