/*
 * Groups a user's setting flags and one integer id into one immutable value, none defaulted.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

data class UserSettings(
    val isDashboard: Boolean,
    val isMlpUser: Boolean,
    val isMliUser: Boolean,
    val isEulaSigned: Boolean,
    val defaultScUserSetupId: Int,
    val isAccountPayableManager: Boolean
)
