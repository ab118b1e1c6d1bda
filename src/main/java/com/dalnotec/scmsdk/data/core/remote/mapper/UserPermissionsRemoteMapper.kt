/*
 * Converts the remote permission set into UserPermissionsData with one flag per permission. Each
 * flag goes through orFalse, so a permission missing from the response is read as not granted.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.UserPermissionsRemote
import com.dalnotec.scmsdk.data.model.user.UserPermissionsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class UserPermissionsRemoteMapper {

    /**
     * Arguments are passed by name, so each remote field lands in its own property even where
     * names differ. For example, enableCreateWorkOrder and createWorkOrder fill two separate
     * properties, as do enableSiteAudit and siteAudit. A new remote field needs its own named
     * argument here.
     */
    fun map(model: UserPermissionsRemote) =
        UserPermissionsData(
            isEnableCreateWorkOrderEnabled = model.enableCreateWorkOrder.orFalse(),
            isEnableSiteAuditEnabled = model.enableSiteAudit.orFalse(),
            isSiteAuditEnabled = model.siteAudit.orFalse(),
            isCreateWorkOrderEnabled = model.createWorkOrder.orFalse(),
            isViewWorkOrderEnabled = model.viewWorkOrder.orFalse(),
            isEditWorkOrderEnabled = model.editWorkOrder.orFalse(),
            isWorkOrderStatusChangeEnabled = model.workOrderStatusChange.orFalse(),
            isChangeableNteEnabled = model.changeableNte.orFalse(),
            isMaskMoneyEnabled = model.maskMoney.orFalse(),
            isBadgeReviewerEnabled = model.badgeReviewer.orFalse(),
            isProposalProcessEnabled = model.isProposalProcess.orFalse(),
            isProposalReadEnabled = model.isProposalRead.orFalse(),
            isProposalEnabled = model.isProposalEnabled.orFalse(),
            isReportsReadEdit = model.isReportsReadEdit.orFalse(),
            isReportsRead = model.isReportsRead.orFalse(),
            isInvoiceRead = model.isInvoiceRead.orFalse(),
            isInvoiceCreate = model.isInvoiceCreate.orFalse(),
            isInvoicesReadAll = model.isInvoicesReadAll.orFalse(),
            isInvoicesProcess = model.isInvoicesProcess.orFalse(),
            isInvoicesFullControl = model.isInvoicesFullControl.orFalse(),
            isPlaceServiceRequests = model.isPlaceServiceRequests.orFalse()
        )

}
