/*
 * Builds the view model for creating a supply work order from one runtime value, the
 * SupplyCreateWorkOrderParams, plus dependencies injected by Dagger. A caller passes the params to
 * the assisted Factory.create and hands the resulting object to ViewModelProvider.
 * ViewModelProvider then calls create(modelClass), which passes the stored params and dependencies
 * to the view model's constructor.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SupplyCreateWorkOrderViewModelFactory @AssistedInject constructor(
    @Assisted val supplyCreateWorkOrderParams: SupplyCreateWorkOrderParams,
    private val issueRepository: IssueListRepository,
    private val issueFieldUiMapper: IssueFieldUiMapper,
    private val scmUserAccess: ScmUserAccess,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val imageStoreProvider: ImageStoreProvider,
    private val attachmentDelegate: AttachmentDelegate
) : ViewModelProvider.Factory {
    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates the implementation, and each call returns a new factory that holds the
         * given params.
         */
        fun create(
            supplyCreateWorkOrderParams: SupplyCreateWorkOrderParams
        ): SupplyCreateWorkOrderViewModelFactory
    }

    /**
     * modelClass is never read. Every request yields a new SupplyCreateWorkOrderViewModel, built
     * from the stored fields in constructor order. The unchecked cast to T is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SupplyCreateWorkOrderViewModel(
            supplyCreateWorkOrderParams,
            issueRepository,
            issueFieldUiMapper,
            scmUserAccess,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
            videoStoreProvider,
            mediaStoreProvider,
            imageStoreProvider,
            attachmentDelegate
        ) as T
}
