/*
 * Builds NoteListViewModel for ViewModelProvider. Dagger injects the repositories, mapper and
 * providers, while the work order is supplied at runtime through the assisted Factory. A caller
 * gets an instance from Factory.create(workOrder) and passes it to ViewModelProvider, which then
 * calls create.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NoteListViewModelFactory @AssistedInject constructor(

    @Assisted val workOrder: WorkOrder,

    private val workOrderRepo: IWorkOrderRepository,
    private val workOrderInteractor: ScmWorkOrder,
    private val scmUserAccess: ScmUserAccess,
    private val noteUiMapper: NoteUiMapper,
    private val mobileDateProvider: MobileDateProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resources: ResourceProvider

    ) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(workOrder: WorkOrder): NoteListViewModelFactory
    }

    /**
     * Returns a NoteListViewModel whatever modelClass is. The cast to T is unchecked, so this
     * factory suits only requests for NoteListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return NoteListViewModel(
            workOrder,
            workOrderRepo,
            workOrderInteractor,
            scmUserAccess,
            noteUiMapper,
            mobileDateProvider,
            dispatcherProvider,
            resources
        ) as T
    }
}
