/*
 * Builds CreateWorkOrderFlowViewModel instances by joining the CreateWorkOrderParams passed to the
 * assisted factory with the injected validation rules repository, dispatcher provider and flow
 * exceptions emitter. Callers get this factory from Factory.create and then hand it to the view
 * model machinery.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CreateWorkOrderFlowViewModelFactory @AssistedInject constructor(
    @Assisted private val params: CreateWorkOrderParams,
    private val validationRulesRepository: IAssetValidationRulesRepo,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the cast to T is unchecked because of type erasure, so the
     * requested class is never compared with the class that is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateWorkOrderFlowViewModel(
            params,
            validationRulesRepository,
            dispatcherProvider,
            exceptionsEmitter
        ) as T
    }


    @AssistedFactory
    interface Factory {

        /**
         * Dagger generates the implementation; only params comes from the caller, and every other
         * dependency comes from the graph.
         */
        fun create(@Assisted params: CreateWorkOrderParams): CreateWorkOrderFlowViewModelFactory
    }
}
