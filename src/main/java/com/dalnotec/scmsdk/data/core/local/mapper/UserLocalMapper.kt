/*
 * Converts user profiles between the stored profile row and the data-layer user model. Name, full
 * name and email are not kept in the row. Reading fills them from the injected profile settings,
 * and writing leaves them out, so those three come only from the settings. Dashboards are rebuilt
 * one by one as the matching type on each side.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.core.local.models.user.DashboardDataLocal
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
import com.dalnotec.scmsdk.data.model.user.DashboardData
import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.db.ProfileLocal

internal class UserLocalMapper(private val settings: ProfileSettings) {

    /**
     * Inside with, the unqualified name, fullName and email are read from the current
     * profileSettings, while every other field comes from the row through model.
     */
    fun mapLocalToData(model: ProfileLocal) =
        with(settings.profileSettings) {
            UserData(
                model.id,
                name,
                model.authUserId,
                fullName,
                model.subscriberName,
                email,
                model.roles,
                model.dashboards.map { DashboardData(it.id, it.name) },
                model.isDashboard,
                model.isUniversalUser,
                model.isMliUser,
                model.isInvoicesTaxValidation,
                model.proposalLimit,
                model.proposalCurrencyId,
                model.isAccountPayableManager,
                model.isMlpUser,
                model.eulaSigned,
                model.subscriberId,
                model.defaultScUserSetupId
            )
        }

    /**
     * isMliUser and isInvoicesTaxValidation are passed last here, a different position than in
     * mapLocalToData. Because the arguments are positional, each value must follow the row
     * constructor's own order.
     */
    fun mapDataToLocal(model: UserData) =
        ProfileLocal(
            model.id,
            model.authUserId,
            model.subscriberName,
            model.roles,
            model.dashboards.map { DashboardDataLocal(it.id, it.name) },
            model.isDashboard,
            model.isUniversalUser,
            model.proposalLimit,
            model.proposalCurrencyId,
            model.isAccountPayableManager,
            model.isMlpUser,
            model.isEulaSigned,
            model.subscriberId,
            model.defaultScUserSetupId,
            model.isMliUser,
            model.isInvoicesTaxValidation
        )
}
