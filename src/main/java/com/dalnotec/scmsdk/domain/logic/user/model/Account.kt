/*
 * Holds an account id and whether that account is universal.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

data class Account(
    val accountId: Int,
    val isUniversal: Boolean
)
