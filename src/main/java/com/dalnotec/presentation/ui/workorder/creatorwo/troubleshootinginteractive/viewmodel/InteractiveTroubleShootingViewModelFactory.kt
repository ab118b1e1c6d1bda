/*
 * Builds InteractiveTroubleShootingViewModel for one set of InteractiveTroubleShootingParams. The
 * params arrive through the assisted Factory when it is called, the six other values come from
 * injection, and create hands all seven to the view model in constructor order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The exceptions emitter is the FlowObserverEmitter<Throwable> bound under
 * FlowContainerExceptionsObserver; the qualifier keeps any other binding of that type from being
 * used here.
 */
class InteractiveTroubleShootingViewModelFactory @AssistedInject constructor(
    @Assisted private val params: InteractiveTroubleShootingParams,
    private val scUserAccess: ScmUserAccess,
    private val issueRepository: IssueListRepository,
    private val issueFieldUiMapper: IssueFieldUiMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(params: InteractiveTroubleShootingParams): InteractiveTroubleShootingViewModelFactory
    }

    /**
     * modelClass is ignored: an InteractiveTroubleShootingViewModel is always built, so the
     * unchecked cast to T holds only when that class is the one requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InteractiveTroubleShootingViewModel(
            params,
            scUserAccess,
            issueRepository,
            issueFieldUiMapper,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
        ) as T
}
