/*
 * Holds one stored user profile as an immutable row. A nested holder carries the two column
 * adapters that turn the list-valued roles and dashboards fields into strings and back. The
 * overridden toString gives a multi-line text form of the row.
 */
package com.dalnotec.scmsdk.db

import com.dalnotec.scmsdk.data.core.local.models.user.DashboardDataLocal
import com.squareup.sqldelight.ColumnAdapter

/**
 * As a data class, equality, hashCode and copy cover all sixteen properties, and authUserId is the
 * only nullable one.
 */
data class ProfileLocal(
    val id: Int,
    val authUserId: Int?,
    val subscriberName: String,
    val roles: List<Int>,
    val dashboards: List<DashboardDataLocal>,
    val isDashboard: Boolean,
    val isUniversalUser: Boolean,
    val proposalLimit: Float,
    val proposalCurrencyId: Int,
    val isAccountPayableManager: Boolean,
    val isMlpUser: Boolean,
    val eulaSigned: Boolean,
    val subscriberId: Int,
    val defaultScUserSetupId: Int,
    val isMliUser: Boolean,
    val isInvoicesTaxValidation: Boolean
) {
    /**
     * Only the two list columns get an adapter, and each converts between a list and the String
     * form kept in its column.
     */
    class Adapter(
        val rolesAdapter: ColumnAdapter<List<Int>, String>,
        val dashboardsAdapter: ColumnAdapter<List<DashboardDataLocal>, String>
    )

    override fun toString(): String {
        /**
         * trimMargin drops the blank first and last lines and strips everything up to each leading
         * pipe, so the output starts at ProfileLocal [ with one indented field per line, and a
         * null authUserId prints as null.
         */
        return """
            |ProfileLocal [
            |  id: $id
            |  authUserId: $authUserId
            |  subscriberName: $subscriberName
            |  roles: $roles
            |  dashboards: $dashboards
            |  isDashboard: $isDashboard
            |  isUniversalUser: $isUniversalUser
            |  proposalLimit: $proposalLimit
            |  proposalCurrencyId: $proposalCurrencyId
            |  isAccountPayableManager: $isAccountPayableManager
            |  isMlpUser: $isMlpUser
            |  eulaSigned: $eulaSigned
            |  subscriberId: $subscriberId
            |  defaultScUserSetupId: $defaultScUserSetupId
            |  isMliUser: $isMliUser
            |  isInvoicesTaxValidation: $isInvoicesTaxValidation
            |]
            """.trimMargin()
    }
}
