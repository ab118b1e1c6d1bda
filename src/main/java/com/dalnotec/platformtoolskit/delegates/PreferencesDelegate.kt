/*
 * Backs a Kotlin property with one SharedPreferences entry. Reads choose the getter by the runtime
 * type of defaultValue, and writes choose the putter by the type of the new value.
 */
package com.dalnotec.platformtoolskit.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in SharedPreferences under key; an absent key reads as defaultValue. The type
 * of defaultValue picks the preference type: Int, Long, Float, Boolean or String.
 */
class PreferencesDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // The stored data never picks the getter. For example, a default of 0 reads through
        // getInt(key, 0), and a default of 0L reads through getLong.
        when (defaultValue) {
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is String -> getString(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            // A null value for a nullable T matches no branch, so setting null throws instead of
            // removing the key.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // read right after the set already sees the new value.
            apply()
        }
    }
}
