/*
 * Stores the profile's name, full name and email as three Settings strings and rebuilds the model
 * from them each time profileSettings is read.
 */
package com.dalnotec.scmsdk.data.core.settings

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.local.models.user.ProfileSettingsLocal
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings

private const val KEY_NAME = "profile.name"
private const val KEY_FULL_NAME = "profile.fullName"
private const val KEY_EMAIL = "profile.email"

/**
 * Keeps the profile's personal fields in the (encrypted) Settings instead of the database.
 */
internal class ProfileSettingsImpl(
    private val settings: Settings
) : ProfileSettings {

    /**
     * Each call replaces all three stored values with those of the model.
     */
    override suspend fun updateProfileSettings(model: ProfileSettingsLocal) {
        settings.putString(KEY_NAME, model.name)
        settings.putString(KEY_FULL_NAME, model.fullName)
        settings.putString(KEY_EMAIL, model.email)
    }

    override val profileSettings: ProfileSettingsLocal
        get() = ProfileSettingsLocal(
            name = settings.getString(KEY_NAME),
            fullName = settings.getString(KEY_FULL_NAME),
            email = settings.getString(KEY_EMAIL)
        )

    /**
     * Removes just the three profile keys; any other keys in the Settings are untouched.
     */
    override fun clear() {
        listOf(KEY_NAME, KEY_FULL_NAME, KEY_EMAIL).forEach(settings::remove)
    }
}
