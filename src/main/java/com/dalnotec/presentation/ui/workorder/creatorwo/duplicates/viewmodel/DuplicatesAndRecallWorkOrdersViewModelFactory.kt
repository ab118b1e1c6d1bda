/*
 * Creates DuplicatesAndRecallWorkOrdersViewModel from the screen's params plus repositories, a
 * mapper and platform services. Dagger assisted injection splits these inputs: the caller passes
 * params through Factory.create, and the rest come from the graph when that factory runs. The
 * Android ViewModel machinery then calls create(modelClass), which forwards every stored value, in
 * constructor order, to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.ProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper.DuplicateAndRecallWorkOrderUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DuplicatesAndRecallWorkOrdersViewModelFactory @AssistedInject internal constructor(
    @Assisted private val params: DuplicatesAndRecallWorkOrdersParams,
    private val workOrderRepository: IWorkOrderRepository,
    private val scUserAccess: ScmUserAccess,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val providerRepository: ProviderRepository,
    private val duplicateAndRecallWorkOrderUiMapper: DuplicateAndRecallWorkOrderUiMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(params: DuplicatesAndRecallWorkOrdersParams): DuplicatesAndRecallWorkOrdersViewModelFactory
    }

    /**
     * modelClass is never checked. The unchecked cast holds only when the requested class is
     * DuplicatesAndRecallWorkOrdersViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DuplicatesAndRecallWorkOrdersViewModel(
            params,
            workOrderRepository,
            scUserAccess,
            scAuthorizedUser,
            providerRepository,
            duplicateAndRecallWorkOrderUiMapper,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
        ) as T
}
