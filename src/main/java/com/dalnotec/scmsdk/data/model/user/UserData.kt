/*
 * Immutable, value-compared record combining ids, names, an email, integer role ids, a
 * DashboardData list, boolean flags, and a Float limit paired with a currency id.
 */
package com.dalnotec.scmsdk.data.model.user

internal data class UserData(
    val id: Int,
    val name: String,
    val authUserId: Int?,
    val fullName: String,
    val subscriberName: String,
    val email: String,
    val roles: List<Int>,
    val dashboards: List<DashboardData>,
    val isDashboard: Boolean,
    val isUniversalUser: Boolean,
    val isMliUser: Boolean,
    val isInvoicesTaxValidation: Boolean,
    val proposalLimit: Float,
    val proposalCurrencyId: Int,
    val isAccountPayableManager: Boolean,
    val isMlpUser: Boolean,
    val isEulaSigned: Boolean,
    val subscriberId: Int,
    val defaultScUserSetupId: Int
)
