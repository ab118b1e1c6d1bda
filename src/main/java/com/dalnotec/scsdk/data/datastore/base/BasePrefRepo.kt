/*
 * Keeps one object of type T in preferences under a fixed key, stored as JSON written by Gson. The
 * key is set at construction, either given directly or looked up from a string resource through
 * the SDK context.
 */
package com.dalnotec.scsdk.data.datastore.base

import android.content.Context

import androidx.annotation.StringRes

import com.google.gson.Gson
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.helper.PrefHelper

open class BasePrefRepo<T> {

    private val context: Context = SCSDK.getContext()
    private var key: String
    private var clazz: Class<T>

    constructor(@StringRes keyRes: Int, clazz: Class<T>) {
        // The resource is turned into a string once here, so the key stays the same for the life
        // of the instance.
        key = context.getString(keyRes)
        this.clazz = clazz
    }

    constructor(key: String, clazz: Class<T>) {
        this.key = key
        this.clazz = clazz
    }

    fun getContext() = context

    open fun insert(value: T?) {
        val jsonSource = Gson().toJson(value)
        PrefHelper.save(key, jsonSource)
    }

    open fun load(): T? {
        val jsonSource = PrefHelper.load(key)
        // Missing or blank stored text gives null without trying to parse it.
        return if (jsonSource.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(jsonSource, clazz)
        }
    }

    open fun clear() {
        PrefHelper.clear(key)
    }
}
