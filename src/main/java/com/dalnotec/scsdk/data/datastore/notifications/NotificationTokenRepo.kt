/*
 * Keeps one NotificationToken as JSON in the default shared preferences, under a device-dependent
 * key that put, get and clear all share.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import android.preference.PreferenceManager
import android.text.TextUtils

import com.google.gson.Gson
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.domain.models.notifications.NotificationToken

open class NotificationTokenRepo {

    // Kindle devices keep their token under a separate key
    private val PREF_TOKEN = if (PhoneHelper().isKindle()) "pref_token_amazon" else "pref_token_google"

    open fun put(token: NotificationToken) {
        val context = SCSDK.getContext()
        val strToken = Gson().toJson(token)
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(PREF_TOKEN, strToken)
        // apply updates the in-memory preferences at once, so a following get sees the new token
        // before the disk write completes.
        editor.apply()
    }

    fun get(): NotificationToken {
        val context = SCSDK.getContext()
        val prefString = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_TOKEN, null)
        // A missing key and the empty string left by clear both give a fresh default
        // NotificationToken, never null.
        return if (TextUtils.isEmpty(prefString)) NotificationToken()
        else Gson().fromJson(prefString, NotificationToken::class.java)
    }

    fun clear() {
        val context = SCSDK.getContext()
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // Stores an empty string rather than removing the key, which get treats as absent.
        editor.putString(PREF_TOKEN, "")
        editor.apply()
    }


}
