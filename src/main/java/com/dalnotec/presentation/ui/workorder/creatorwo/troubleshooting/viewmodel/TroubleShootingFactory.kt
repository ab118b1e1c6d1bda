/*
 * Builds TroubleShootingViewModel for one set of TroubleShootingParams. The params arrive through
 * the assisted Factory when it is called, the other five values come from injection, and create
 * hands all six to the view model in constructor order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.AttachmentRepo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TroubleShootingFactory @AssistedInject constructor(
    @Assisted private val params: TroubleShootingParams,
    private val attachmentRepository: AttachmentRepo,
    private val scUserAccess: ScmUserAccess,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    /**
     * Callers pass only the params; TroubleShootingFactory_Factory_Impl supplies the injected
     * rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: TroubleShootingParams): TroubleShootingFactory
    }

    /**
     * modelClass is ignored and a TroubleShootingViewModel is always returned, so the unchecked
     * cast to T holds only when that class is the one requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TroubleShootingViewModel(
            params,
            attachmentRepository,
            scUserAccess,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
        ) as T
}
