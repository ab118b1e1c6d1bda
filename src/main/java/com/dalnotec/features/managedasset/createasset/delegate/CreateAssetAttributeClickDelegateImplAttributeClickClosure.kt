/*
 * Records the clicked attribute's id and title in the view state as the last chosen attribute and
 * leaves every other state field unchanged.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState

internal class CreateAssetAttributeClickDelegateImplAttributeClickClosure(
    private val attribute: AssetAttributeUi
) : (ViewState) -> ViewState {

	override fun invoke(state: ViewState): ViewState {
		return state.copy(
			lastAssetAttrId = attribute.id,
			lastAssetAttrTitle = attribute.title
		)
	}

}
