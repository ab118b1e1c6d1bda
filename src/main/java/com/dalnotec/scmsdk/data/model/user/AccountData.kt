/*
 * Immutable value pairing a numeric account id with a universal flag.
 */
package com.dalnotec.scmsdk.data.model.user

data class AccountData(
    val accountId: Int,
    val isUniversal: Boolean
)
