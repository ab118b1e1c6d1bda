/*
 * Copies the permission flags of a UserPermissionsData into the domain UserPermissions in a single
 * constructor call.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.UserPermissionsData
import com.dalnotec.scmsdk.domain.logic.user.model.UserPermissions

internal class UserPermissionsMapper {

    /**
     * The arguments are positional, so their order must match the UserPermissions constructor
     * exactly. Reordering or adding a flag here without the same change there would silently swap
     * permissions of the same type.
     */
    fun map(model: UserPermissionsData) = UserPermissions(
        model.isEnableCreateWorkOrderEnabled,
        model.isSiteAuditEnabled,
        model.isEditWorkOrderEnabled,
        model.isWorkOrderStatusChangeEnabled,
        model.isChangeableNteEnabled,
        model.isMaskMoneyEnabled,
        model.isProposalProcessEnabled,
        model.isProposalEnabled,
        model.isProposalReadEnabled,
        model.isReportsReadEdit,
        model.isReportsRead,
        model.isInvoiceRead,
        model.isInvoiceCreate,
        model.isInvoicesReadAll,
        model.isInvoicesProcess,
        model.isInvoicesFullControl,
        model.isPlaceServiceRequests
    )
}
