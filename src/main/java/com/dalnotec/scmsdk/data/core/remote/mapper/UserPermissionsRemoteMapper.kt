package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.UserPermissionsRemote
import com.dalnotec.scmsdk.data.model.user.UserPermissionsData
import com.dalnotec.scmsdk.tools.extension.orFalse

/**
 * Each permission missing from the response defaults to false, so anything absent is treated as
 * not granted.
 */
internal class UserPermissionsRemoteMapper {

    fun map(model: UserPermissionsRemote) =
        UserPermissionsData(
            isEnabledCreateWorkOrder = model.enableCreateWorkOrder.orFalse(),
            isEnabledSiteAudit = model.enableSiteAudit.orFalse(),
            isSiteAuditSubmit = model.siteAudit.orFalse(),
            isCreateWorkOrder = model.createWorkOrder.orFalse(),
            isViewWorkOrder = model.viewWorkOrder.orFalse(),
            isEditWorkOrder = model.editWorkOrder.orFalse(),
            isChangeStatus = model.workOrderStatusChange.orFalse(),
            isChangeNte = model.changeableNte.orFalse(),
            isMaskMoney = model.maskMoney.orFalse(),
            isBadgeReviewer = model.badgeReviewer.orFalse(),
            isProposalProcess = model.isProposalProcess.orFalse(),
            isProposalRead = model.isProposalRead.orFalse(),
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
