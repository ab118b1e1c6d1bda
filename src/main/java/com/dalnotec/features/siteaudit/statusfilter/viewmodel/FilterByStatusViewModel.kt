/*
 * Keeps a ViewState holding one FilterStatusUi per AuditFilterStatus value, built by statusesWith
 * around the status given to the constructor. onStatusClicked rebuilds the whole list around the
 * clicked status through reduce on viewModelScope. setResult reads stateValue and sends SetResult
 * with the selected status, or Dismiss when no entry is selected.
 */
package com.dalnotec.features.siteaudit.statusfilter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus
import com.dalnotec.features.siteaudit.statusfilter.model.FilterStatusUi

/**
 * Lists every status with the current one selected; a click moves the selection and Done hands
 * the selected status back.
 */
class FilterByStatusViewModel(
    filterStatus: AuditFilterStatus,
) : ViewModel(),
    ViewStateDelegate<FilterByStatusViewModel.ViewState, FilterByStatusViewModel.Event> by ViewStateDelegateImpl(
        ViewState(statuses = statusesWith(filterStatus))
    ) {

    data class ViewState(
        val statuses: List<FilterStatusUi> = emptyList(),
    )

    sealed interface Event {
        data class SetResult(val status: AuditFilterStatus) : Event
        object Dismiss : Event
    }

    fun onStatusClicked(item: FilterStatusUi) {
        // The list is rebuilt rather than edited, so the old selection is cleared in the same step
        // and clicking the selected status yields an equal list.
        viewModelScope.reduce { state -> state.copy(statuses = statusesWith(item.status)) }
    }

    fun setResult() {
        // firstOrNull returns null only when no entry is selected, as with the default empty
        // ViewState. Lists from statusesWith always carry one selection.
        val selected = stateValue.statuses.firstOrNull { it.isSelected }?.status
        viewModelScope.sendEvent(if (selected != null) Event.SetResult(selected) else Event.Dismiss)
    }
}

/**
 * Follows the enum's declaration order and marks the single value equal to selected. For example,
 * OPEN gives [ALL false, OPEN true, COMPLETED false].
 */
private fun statusesWith(selected: AuditFilterStatus): List<FilterStatusUi> =
    AuditFilterStatus.values().map { FilterStatusUi(it, it == selected) }
