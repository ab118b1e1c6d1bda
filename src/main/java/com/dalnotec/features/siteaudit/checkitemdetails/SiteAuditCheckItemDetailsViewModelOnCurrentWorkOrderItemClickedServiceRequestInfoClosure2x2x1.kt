/*
 * Suspend function object that looks up service request info for a work order template and returns
 * it in the app's domain model. The trade, asset, area, problem and equipment details come from
 * the template. The store comes from the view model's current state, and the call date is the view
 * model's current date.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedServiceRequestInfoClosure2x2x1(private val viewModel: SiteAuditCheckItemDetailsViewModel,
                                      private val workOrderTemplate: WorkOrderTemplate) : suspend (CoroutineScope) -> ServiceRequestInfo {

    override suspend operator fun invoke(scope: CoroutineScope): ServiceRequestInfo {
        // The interactor result goes straight into the view model's serviceRequestInfoMapper. The
        // location id is read from stateValue when the closure runs, so it reflects the state at
        // that moment. The dashboardId is always passed as null.
        return viewModel.serviceRequestInfoMapper.map(
                viewModel.siteAuditInteractor.getServiceRequestInfoByTrade(
                        trade = workOrderTemplate.contractInfo.tradeName,
                        assetId = workOrderTemplate.assetId,
                        storeId = viewModel.stateValue.locationId,
                        areaName = workOrderTemplate.issueRequestInfo.extendedAreaName,
                        problemType = workOrderTemplate.issueRequestInfo.problemType,
                        assetType = workOrderTemplate.issueRequestInfo.equipmentType,
                        problemCode = workOrderTemplate.problemCode,
                        callDate = viewModel.getCurrentDate(),
                        dashboardId = null
                )
        )
    }
}
