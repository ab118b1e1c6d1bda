/*
 * Reducer that copies a ViewState with work order details, provider, store and subscriber ids and
 * the lookup lists, leaving all other fields unchanged.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider

/**
 * trade may be null and is copied as-is, overwriting any trade already in the state.
 */
internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadClosure2x1(
    private val workOrder: SdkWorkOrder,
    private val provider: WorkOrderProvider,
    private val trade: Trade?,
    private val storeId: Int,
    private val subscriberId: Int,
    private val brands: List<TextSelect>,
    private val workOrderAreas: List<TextSelect>,
    private val rackTypes: List<TextSelect>,
    private val operationalStatuses: List<TextSelect>,
    private val systemLocations: List<TextSelect>,
    private val chargeDescriptions: List<TextSelect>,
    private val refrigerantTypes: List<TextSelect>,
    private val rackIds: List<TextSelect>,
) : (ViewState) -> ViewState {
    /**
     * category takes the second component of the work order's category, with null turned into an
     * empty string. priority comes from the work order's provider priority name, and the rackIds
     * list is stored as refrigerantRackConnections.
     */
    override fun invoke(state: ViewState) = state.copy(
        trade = trade,
        category = workOrder.category.second.orEmpty(),
        priority = workOrder.providerPriorityName,
        storeId = storeId,
        subscriberId = subscriberId,
        providerName = provider.name,
        providerId = provider.id,
        brands = brands,
        workOrderAreas = workOrderAreas,
        rackTypes = rackTypes,
        operationalStatuses = operationalStatuses,
        systemLocations = systemLocations,
        chargeDescriptions = chargeDescriptions,
        refrigerantTypes = refrigerantTypes,
        refrigerantRackConnections = rackIds,
    )
}
