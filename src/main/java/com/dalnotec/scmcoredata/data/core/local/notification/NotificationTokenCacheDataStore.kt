/*
 * Keeps one NotificationToken as Gson JSON in a preference slot picked on every call by
 * isKindleType(): tokenAmazon when true, tokenGoogle otherwise. put and clear write that slot
 * through putToken, and get reads it back through getJsonToken.
 */
package com.dalnotec.scmcoredata.data.core.local.notification

import android.text.TextUtils
import com.google.gson.Gson
import com.dalnotec.scsdk.application.tools.extension.isKindleType
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore
import com.dalnotec.scsdk.cache.IPreferenceDataStore
import com.dalnotec.scsdk.domain.models.notifications.NotificationToken
import javax.inject.Inject

class NotificationTokenCacheDataStore @Inject constructor(
    private val preferenceDataStore: IPreferenceDataStore,
    private val gson: Gson
) : INotificationTokenCacheDataStore {

    override fun put(token: NotificationToken) {
        val json = gson.toJson(token)
        putToken(json)
    }

    override fun get(): NotificationToken {
        val json = getJsonToken()
        // An empty stored string, whether from clear or because nothing was ever written, yields a
        // default NotificationToken instead of being parsed.
        return if (TextUtils.isEmpty(json))
            NotificationToken()
        else gson.fromJson(json, NotificationToken::class.java)
    }

    override fun clear() {
        putToken("")
    }

    private fun putToken(json: String) {
        if (isKindleType())
            preferenceDataStore.tokenAmazon = json
        else
            preferenceDataStore.tokenGoogle = json
    }

    private fun getJsonToken(): String {
        return if (isKindleType())
            preferenceDataStore.tokenAmazon
        else
            preferenceDataStore.tokenGoogle
    }
}
