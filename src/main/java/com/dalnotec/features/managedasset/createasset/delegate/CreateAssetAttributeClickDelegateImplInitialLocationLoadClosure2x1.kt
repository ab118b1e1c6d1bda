/*
 * Copies the store and subscriber ids and all eight loaded option lists into the view state in one
 * step, so they appear together.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure2x1(
	private val storeId: Int,
	private val subscriberId: Int,
	private val brands: List<TextSelect>,
	private val workOrderAreas: List<TextSelect>,
	private val rackTypes: List<TextSelect>,
	private val operationalStatuses: List<TextSelect>,
	private val systemLocations: List<TextSelect>,
	private val chargeDescriptions: List<TextSelect>,
	private val refrigerantTypes: List<TextSelect>,
	private val rackIds: List<TextSelect>
) : (ViewState) -> ViewState {

	override fun invoke(state: ViewState): ViewState {
		// The rackIds list is stored under refrigerantRackConnections; every other field is stored
		// under its own name, and fields not named here keep their current values.
		return state.copy(
			storeId = storeId,
			subscriberId = subscriberId,
			brands = brands,
			workOrderAreas = workOrderAreas,
			rackTypes = rackTypes,
			operationalStatuses = operationalStatuses,
			systemLocations = systemLocations,
			chargeDescriptions = chargeDescriptions,
			refrigerantTypes = refrigerantTypes,
			refrigerantRackConnections = rackIds
		)
	}

}
