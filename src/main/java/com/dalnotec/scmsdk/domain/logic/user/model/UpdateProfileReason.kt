package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * Why the account data is loaded: as part of sign-in, or to refresh a signed-in account.
 */
enum class UpdateProfileReason {
    LOGIN,
    REFRESH
}
