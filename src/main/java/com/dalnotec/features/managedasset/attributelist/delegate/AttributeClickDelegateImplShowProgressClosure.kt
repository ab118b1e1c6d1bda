/*
 * Reducer that marks the view state as loading and copies every other field unchanged, with a
 * single object shared by all callers.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel

internal object AttributeClickDelegateImplShowProgressClosure : (AttributeListViewModel.ViewState) -> AttributeListViewModel.ViewState {

    override fun invoke(it: AttributeListViewModel.ViewState) = it.copy(isLoading = true)

}
