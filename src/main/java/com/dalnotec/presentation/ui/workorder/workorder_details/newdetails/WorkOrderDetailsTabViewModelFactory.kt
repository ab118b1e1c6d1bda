/*
 * A per-screen ViewModelProvider.Factory. Dagger's assisted Factory creates one for the given
 * WorkOrderDetailsParams and fills the other six dependencies from the graph. create then builds a
 * new details tab view model from the stored values each time it is called.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen params are supplied per screen; every other dependency comes from the graph.
 */
class WorkOrderDetailsTabViewModelFactory @AssistedInject constructor(
    @Assisted private val params: WorkOrderDetailsParams,
    private val locationInfoUiMapper: LocationInfoUiMapper,
    private val scmUserAccess: ScmUserAccess,
    private val isFeedBackAllowUseCase: IsFeedBackAllowUseCase,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * The only assisted value is the params; calling this twice with different params gives
         * two independent factories.
         */
        fun create(params: WorkOrderDetailsParams): WorkOrderDetailsTabViewModelFactory
    }

    /**
     * modelClass is not read and the cast is unchecked, so callers must ask for
     * WorkOrderDetailsTabViewModel; ViewModelProvider caches the result, so the view model is
     * normally built once per owner.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WorkOrderDetailsTabViewModel(
        params,
        locationInfoUiMapper,
        scmUserAccess,
        isFeedBackAllowUseCase,
        resourceProvider,
        exceptionsEmitter,
        dispatcherProvider
    ) as T
}
