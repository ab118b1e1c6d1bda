/*
 * Builds ContainerFlowViewModel from navigation params supplied when the factory is made and from
 * the exception mapper and flow-container exception observer taken from the dependency graph.
 */
package com.dalnotec.features.common.containerflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.main.mapper.ExceptionMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ContainerFlowViewModelFactory @AssistedInject constructor(
    @Assisted val navigationParams: NavigationEventParams,
    private val exceptionMapper: ExceptionMapper,
    @FlowContainerExceptionsObserver
    private val exceptionsFlow: FlowObserver<Throwable>
) : ViewModelProvider.Factory {
    /**
     * Dagger generates this; a caller passes the screen's NavigationEventParams and receives a
     * factory with the other dependencies already filled in.
     */
    @AssistedFactory
    interface Factory {
        fun create(eventParams: NavigationEventParams): ContainerFlowViewModelFactory
    }

    /**
     * modelClass is ignored, so a ContainerFlowViewModel is returned for any requested type; a
     * wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContainerFlowViewModel(
            navigationParams = navigationParams,
            exceptionMapper = exceptionMapper,
            exceptionsFlow = exceptionsFlow
        ) as T
    }
}
