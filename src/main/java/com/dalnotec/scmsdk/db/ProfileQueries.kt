/*
 * Declares the local user profile store: writes insert, delete or change the profile, reads return
 * SQLDelight Query objects, and Transacter lets callers group several calls in one transaction.
 */
package com.dalnotec.scmsdk.db

import com.dalnotec.scmsdk.data.core.local.models.user.DashboardDataLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProfileQueries : Transacter {
    fun insertUser(profile: ProfileLocal)

    fun getUser(): Query<ProfileLocal>

    fun deleteUser()

    fun getSubscriberId(): Query<Int>

    fun getUserId(): Query<Int>

    fun updateInvoicesSettings(isMliUser: Boolean, isInvoicesTaxValidation: Boolean)

    /**
     * Builds a caller-chosen type T from each profile row by passing its columns to mapper in the
     * order listed.
     */
    fun <T : Any> getUser(mapper: (id: Int, authUserId: Int?, subscriberName: String, roles: List<Int>, dashboards: List<DashboardDataLocal>, isDashboard: Boolean, isUniversalUser: Boolean, proposalLimit: Float, proposalCurrencyId: Int, isAccountPayableManager: Boolean, isMlpUser: Boolean, eulaSigned: Boolean, subscriberId: Int, defaultScUserSetupId: Int, isMliUser: Boolean, isInvoicesTaxValidation: Boolean) -> T): Query<T>
}
