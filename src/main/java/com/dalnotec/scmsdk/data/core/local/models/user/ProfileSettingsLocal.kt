package com.dalnotec.scmsdk.data.core.local.models.user

/**
 * The profile fields kept in the encrypted settings rather than in the database: name, full name
 * and email.
 */
internal data class ProfileSettingsLocal(
    val name: String,
    val fullName: String,
    val email: String
)
