/*
 * Builds TroubleshootingTreeDecisionViewModel instances for the Android ViewModel machinery,
 * combining one runtime parameter object with dependencies that Dagger supplies. Callers obtain
 * the nested Factory, pass the params to get a ViewModelProvider.Factory, and the ViewModel
 * provider then calls create to construct the ViewModel with everything passed straight through.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.IProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.scsdk.application.tools.AppDeviceProvider
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Dagger matches assisted parameters by type plus this identifier, so the constructor and
 * Factory.create must use the same tag.
 */
private const val ASSISTED_TAG = "TroubleshootingTreeDecisionFactory.TroubleShootingParams"

/**
 * Only params comes from the caller; every other argument is resolved from the Dagger graph, and
 * the qualifier on exceptionsEmitter picks its specific FlowObserverEmitter binding.
 */
class TroubleshootingTreeDecisionFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG) private val params: TroubleshootingTreeDecisionParams,
    private val attachmentRepository: AttachmentRepo,
    private val issueRepository: IssueListRepository,
    private val resourceProvider: ResourceProvider,
    private val appDeviceProvider: AppDeviceProvider,
    private val providerRepo: IProviderRepository,
    private val issueFieldUiMapper: IssueFieldUiMapper,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val validationInteractiveTroubleshooting: ValidationInteractiveTroubleshooting,
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation of this interface, so callers inject it instead of
     * building the class directly.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ASSISTED_TAG) params: TroubleshootingTreeDecisionParams
        ): TroubleshootingTreeDecisionFactory
    }

    /**
     * modelClass is never read: each call returns a new TroubleshootingTreeDecisionViewModel cast
     * to T, hence the suppressed unchecked-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TroubleshootingTreeDecisionViewModel(
            params,
            attachmentRepository,
            issueRepository,
            resourceProvider,
            appDeviceProvider,
            providerRepo,
            issueFieldUiMapper,
            dispatcherProvider,
            exceptionsEmitter,
            validationInteractiveTroubleshooting,
        ) as T
}
