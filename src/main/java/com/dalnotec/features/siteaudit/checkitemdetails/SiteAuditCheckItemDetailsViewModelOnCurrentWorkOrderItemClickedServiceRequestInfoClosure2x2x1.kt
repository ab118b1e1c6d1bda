package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Builds service request info for a work order template by looking it up by trade and mapping the
 * interactor's result.
 */
internal class SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedServiceRequestInfoClosure2x2x1(private val viewModel: SiteAuditCheckItemDetailsViewModel,
                                      private val workOrderTemplate: WorkOrderTemplate) : suspend (CoroutineScope) -> ServiceRequestInfo {

    /**
     * The service center comes from the current state's locationId, not from the template.
     * Attachments are passed as null, so this lookup includes no attachments.
     */
    override suspend operator fun invoke(scope: CoroutineScope): ServiceRequestInfo {
        return viewModel.serviceRequestInfoMapper.map(
                viewModel.siteAuditInteractor.getServiceRequestInfoByTrade(
                        tradeName = workOrderTemplate.contractInfo.tradeName,
                        assetId = workOrderTemplate.assetId,
                        serviceCenterId = viewModel.stateValue.locationId,
                        extendedAreaName = workOrderTemplate.issueRequestInfo.extendedAreaName,
                        problemTypeName = workOrderTemplate.issueRequestInfo.problemType,
                        equipmentType = workOrderTemplate.issueRequestInfo.equipmentType,
                        problemCode = workOrderTemplate.problemCode,
                        reportingDate = viewModel.currentDate,
                        attachments = null
                )
        )
    }
}
