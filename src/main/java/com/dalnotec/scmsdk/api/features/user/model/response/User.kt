/*
 * Immutable user profile that combines identity, subscriber ids, dashboards and proposal limits;
 * authUserId is the only nullable field.
 */
package com.dalnotec.scmsdk.api.features.user.model.response

data class User(
    val id: Int,

    val authUserId: Int?,

    val name: String,

    val fullName: String,

    val subscriberName: String,

    val email: String,

    val dashboards: @JvmSuppressWildcards List<Dashboard>,

    val isAccountPayableManager: Boolean,

    val proposalLimit: Float,

    val proposalCurrencyId: Int,

    val subscriberId: Int,

    val defaultScUserSetupId: Int,
)
