/*
 * A ViewModelProvider.Factory built through Dagger assisted injection with the filter status to
 * preselect. create ignores modelClass and always builds a FilterByStatusViewModel, so this
 * factory must only be asked for that class.
 */
package com.dalnotec.features.siteaudit.statusfilter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FilterByStatusViewModelFactory @AssistedInject constructor(
    @Assisted private val filterStatus: AuditFilterStatus,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(filterStatus: AuditFilterStatus): FilterByStatusViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked. A request for another class does not fail here but where the
        // result is used.
        return FilterByStatusViewModel(filterStatus) as T
    }
}
