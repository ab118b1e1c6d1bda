/*
 * Sets only the button's enabled flag in the view state, using the value captured at construction,
 * and keeps every other state field.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState

internal class CreateAssetAttributeClickDelegateImplCheckRequiredFieldsClosure(
	private val isButtonEnabled: Boolean
) : (ViewState) -> ViewState {

	override fun invoke(state: ViewState): ViewState {
		return state.copy(isButtonEnabled = isButtonEnabled)
	}

}
