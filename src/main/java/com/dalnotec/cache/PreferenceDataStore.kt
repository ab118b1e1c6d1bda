/*
 * Keeps counters, tokens, environment settings, the last login type and a first-launch flag in
 * SharedPreferences. Each property is backed by a PreferencesDelegate bound to one key and a
 * default value, and is read and written through that delegate.
 */
package com.dalnotec.cache

import android.content.SharedPreferences

import com.dalnotec.platformtoolskit.delegates.PreferencesDelegate
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scsdk.cache.IPreferenceDataStore

import javax.inject.Inject

class PreferenceDataStore @Inject constructor(
    preferences: SharedPreferences,
) : IPreferenceDataStore {

    /**
     * Both posted counters have a default of 0.
     */
    override var recentlyPostedAttachmentCount by PreferencesDelegate(preferences, "recentlyPostedAttachmentCount", 0)
    override var recentlyPostedWorkOrderCount by PreferencesDelegate(preferences, "recentlyPostedWorkOrderCount", 0)
    /**
     * The token, environment and domain strings have a default of an empty string.
     */
    override var tokenAmazon by PreferencesDelegate(preferences, "pref_token_amazon", "")
    override var tokenGoogle by PreferencesDelegate(preferences, "pref_token_google", "")
    override var authToken by PreferencesDelegate(preferences, "pref_auth", "")
    override var jwtToken by PreferencesDelegate(preferences, "pref_credential_jwt", "")
    override var environment by PreferencesDelegate(preferences, "pref_environment", "")
    override var domain by PreferencesDelegate(preferences, "pref_domain", "")
    /**
     * Stores the login type as an enum name string, with LoginType.USER_ID's name as the default,
     * so any stored value must match a LoginType name.
     */
    override var loginTypeStr by PreferencesDelegate(
        preferences,
        "pref_last_login_type",
        LoginType.USER_ID.name
    )
    /**
     * The default of true lasts until the flag is written for the first time.
     */
    override var isFirstLaunch by PreferencesDelegate(preferences, "pref_first_launch", true)
}
