/*
 * Builds EmailRecipientsViewModel instances by combining three per-screen values supplied at
 * runtime with dependencies injected by Dagger. Callers obtain the nested Factory and call its
 * create with the add-note parameters, the work order and an optional existing note. The resulting
 * object is then handed to a ViewModelProvider, which calls create(modelClass) to get the view
 * model.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.mappers.RecipientMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EmailRecipientsViewModelFactory @AssistedInject constructor(
    @Assisted val addNoteParams: AddNoteParams,
    @Assisted val workOrder: WorkOrder,
    @Assisted val note: NoteUi?,
    private val scmWorkOrder: ScmWorkOrder,
    private val workOrderRepository: IWorkOrderRepository,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val recipientsMapper: RecipientMapper,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: each call builds a new EmailRecipientsViewModel from the held
     * values and casts it unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EmailRecipientsViewModel(
            addNoteParams,
            workOrder,
            note,
            scmWorkOrder,
            workOrderRepository,
            scmAuthorizedUser,
            recipientsMapper,
            providerEmailUiMapper,
            exceptionsEmitter,
            dispatcherProvider
        ) as T

    @AssistedFactory
    interface Factory {
        fun create(
            addNoteParams: AddNoteParams,
            workOrder: WorkOrder,
            note: NoteUi?
        ): EmailRecipientsViewModelFactory
    }
}
