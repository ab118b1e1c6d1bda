/*
 * Copies permission flags between the stored permissions row and the data model in both
 * directions. On the data side most flag names end in Enabled, and on the row side they do not.
 * The two methods also place the report and invoice flags at different positions, so the argument
 * lists do not mirror each other. Every argument is positional, so a value put at the wrong index
 * still compiles whenever the types agree.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.UserPermissionsData
import com.dalnotec.scmsdk.db.ProfilePermissionsLocal

internal class UserPermissionsLocalMapper {

    fun mapLocalToData(model: ProfilePermissionsLocal) =
        UserPermissionsData(
            model.isEnableCreateWorkOrder,
            model.isEnableSiteAudit,
            model.isSiteAudit,
            model.isCreateWorkOrder,
            model.isViewWorkOrder,
            model.isEditWorkOrder,
            model.isWorkOrderStatusChange,
            model.isChangeableNte,
            model.isMaskMoney,
            model.isBadgeReviewer,
            model.isProposalProcess,
            model.isProposalRead,
            model.isProposalEnabled,
            model.isReportsReadEdit,
            model.isReportsRead,
            model.isInvoiceRead,
            model.isInvoiceCreate,
            model.isInvoicesReadAll,
            model.isInvoiceProcess,
            model.isInvoicesFullControl,
            model.isPlaceServiceRequests
        )

    /**
     * Here isInvoicesProcess, isInvoicesReadAll and isInvoicesFullControl follow
     * isProposalEnabled, ahead of the report flags. When adding or moving a flag, check this order
     * against the row constructor, not against mapLocalToData.
     */
    fun mapDataToLocal(model: UserPermissionsData) =
        ProfilePermissionsLocal(
            model.isEnableCreateWorkOrderEnabled,
            model.isEnableSiteAuditEnabled,
            model.isSiteAuditEnabled,
            model.isCreateWorkOrderEnabled,
            model.isViewWorkOrderEnabled,
            model.isEditWorkOrderEnabled,
            model.isWorkOrderStatusChangeEnabled,
            model.isChangeableNteEnabled,
            model.isMaskMoneyEnabled,
            model.isBadgeReviewerEnabled,
            model.isProposalProcessEnabled,
            model.isProposalReadEnabled,
            model.isProposalEnabled,
            model.isInvoicesProcess,
            model.isInvoicesReadAll,
            model.isInvoicesFullControl,
            model.isReportsReadEdit,
            model.isReportsRead,
            model.isInvoiceRead,
            model.isInvoiceCreate,
            model.isPlaceServiceRequests
        )
}
