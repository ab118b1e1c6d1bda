/*
 * Dagger-injected ViewModelProvider.Factory that builds DuplicatesViewModel. Assisted injection
 * lets callers supply the per-screen CreateWorkOrderParams at runtime through the nested Factory,
 * while every other dependency comes from the graph. create then hands all seven values, in
 * constructor order, to a new DuplicatesViewModel.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.assetfirst.duplicates.mapper.WorkOrderToDuplicateUiMapper
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DuplicatesViewModelFactory @AssistedInject constructor(
    @Assisted(DUPLICATE_PARAMS) private val createWorkOrderParams: CreateWorkOrderParams,
    private val scmUserAccess: ScmUserAccess,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val workOrderRepository: IWorkOrderRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val workOrderToDuplicateUiMapper: WorkOrderToDuplicateUiMapper
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * Callers obtain this factory here, passing the params that Dagger cannot provide.
         */
        fun create(
            @Assisted(DUPLICATE_PARAMS) duplicateFragmentParams: CreateWorkOrderParams
        ): DuplicatesViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, and each call returns a new DuplicatesViewModel built from the
        // same stored arguments.
        return DuplicatesViewModel(
            createWorkOrderParams,
            scmUserAccess,
            exceptionsEmitter,
            workOrderRepository,
            dispatcherProvider,
            resourceProvider,
            workOrderToDuplicateUiMapper
        ) as T
    }
}

/**
 * Shared identifier that pairs the assisted constructor parameter with the factory method's
 * parameter.
 */
private const val DUPLICATE_PARAMS = "DuplicateFragmentParams"
