/*
 * A stateless view-state reducer, so it is a single object; it clears the loading flag and keeps
 * all other fields.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel.ViewState

internal object CreateAssetAttributeClickDelegateImplHideProgressClosure : (ViewState) -> ViewState {

	override fun invoke(state: ViewState): ViewState {
		return state.copy(isLoading = false)
	}

}
