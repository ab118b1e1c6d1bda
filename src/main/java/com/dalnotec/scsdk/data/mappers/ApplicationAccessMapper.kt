/*
 * Converts an access DTO into the domain ApplicationAccess flags, treating each missing (null)
 * permission as false so every mapped flag is a plain boolean.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.user.ApplicationAccessDTO
import com.dalnotec.scsdk.domain.models.user.ApplicationAccess

class ApplicationAccessMapper : IMap<ApplicationAccessDTO, ApplicationAccess> {

    override fun map(what: ApplicationAccessDTO): ApplicationAccess {
        // A new ApplicationAccess is built on each call, and nothing is kept between calls, so one
        // mapper instance can be reused for any number of DTOs.
        return ApplicationAccess().apply {
            isEnableCreateWorkOrder = what.enableCreateWorkOrder ?: false
            isEnableSiteAudit = what.enableSiteAudit ?: false
            siteAudit = what.siteAudit ?: false
            isCreateWorkOrder = what.createWorkOrder ?: false
            isViewWorkOrder = what.viewWorkOrder ?: false
            isEditWorkOrder = what.editWorkOrder ?: false
            isWorkOrderStatusChange = what.workOrderStatusChange ?: false
            isChangeableNte = what.changeableNte ?: false
            isMaskMoney = what.maskMoney ?: false
            isBadgeReviewer = what.badgeReviewer ?: false
            isProposalProcess = what.isProposalProcess ?: false
            isProposalRead = what.isProposalRead ?: false
            isProposalEnabled = what.isProposalEnabled ?: false
        }
    }

}
