/*
 * Stateless mapper that wraps each view state in a new Event. Because it holds no state, its
 * single object instance serves every call.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.presentation.ui.common.Event

internal object BaseWorkOrderDetailsViewModelViewStateLegacyClosure :
    (BaseWorkOrderDetailsViewModel.ViewState) -> Event<BaseWorkOrderDetailsViewModel.ViewState> {
    override fun invoke(state: BaseWorkOrderDetailsViewModel.ViewState): Event<BaseWorkOrderDetailsViewModel.ViewState> {
        return Event(state)
    }
}
