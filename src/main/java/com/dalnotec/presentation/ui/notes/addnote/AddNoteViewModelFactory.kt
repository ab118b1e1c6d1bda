/*
 * Builds an AddNoteViewModel for one work order. The screen gets this factory through the assisted
 * Factory interface by passing its work order, and the graph supplies the other eleven
 * dependencies. When the ViewModel provider asks for a model, create passes the stored work order
 * first, then the dependencies in constructor order, to a new AddNoteViewModel.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.domain.models.WorkOrder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The work order is supplied per screen; every other dependency comes from the graph.
 */
class AddNoteViewModelFactory @AssistedInject constructor(
    @Assisted private val workOrder: WorkOrder,
    private val workOrderRepository: WorkOrderRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val imageStoreProvider: ImageStoreProvider,
    private val attachmentDelegate: AttachmentDelegate,
    private val scmUserAccess: ScmUserAccess,
    private val noteUiMapper: NoteUiMapper,
    private val exceptionMapper: ExceptionMapper,
) : ViewModelProvider.Factory {

    /**
     * Dagger supplies the implementation of this interface. Its create takes only the work order
     * and returns a factory that holds it alongside the injected dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(workOrder: WorkOrder): AddNoteViewModelFactory
    }

    /**
     * modelClass is never inspected, so callers must request AddNoteViewModel or a type it
     * extends. Because T is erased, the cast is not checked here, and a mismatch only surfaces
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddNoteViewModel(
        workOrder,
        workOrderRepository,
        dispatcherProvider,
        resourceProvider,
        exceptionsEmitter,
        videoStoreProvider,
        mediaStoreProvider,
        imageStoreProvider,
        attachmentDelegate,
        scmUserAccess,
        noteUiMapper,
        exceptionMapper
    ) as T
}
