package com.dalnotec.features.siteaudit.statusfilter

import com.dalnotec.features.siteaudit.statusfilter.model.FilterStatusUi
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModel

/**
 * Selects the status choices from the view state for the watcher.
 */
internal object FilterByStatusDialogWatcherClosure1x1 : (FilterByStatusViewModel.ViewState) -> List<FilterStatusUi> {
    override fun invoke(state: FilterByStatusViewModel.ViewState) = state.statuses
}
