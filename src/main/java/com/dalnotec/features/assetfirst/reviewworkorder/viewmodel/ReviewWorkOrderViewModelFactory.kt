/*
 * Builds a ReviewWorkOrderViewModel through Dagger assisted injection. The caller supplies the
 * screen's CreateWorkOrderParams at runtime, and the dependency graph supplies every other
 * collaborator. Callers inject the nested Factory and call its create with the params to get this
 * ViewModelProvider.Factory. The lifecycle framework then asks that factory for the ViewModel, and
 * the collaborators are handed over unchanged.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.assetfirst.reviewworkorder.mapper.GenerateWorkOrderMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ReviewWorkOrderViewModelFactory @AssistedInject constructor(
    @Assisted private val createWorkOrderParams: CreateWorkOrderParams,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scAnalytics: SCAnalytics,
    private val generateWorkOrderMapper: GenerateWorkOrderMapper,
    private val workOrderRequestBuilder: WorkOrderRequestBuilder,
    private val weatherRepo: WeatherRepository,
    private val weatherTypeToUiMapper: WeatherTypeToUiMapper,
    private val workOrderRepository: IWorkOrderRepository,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val createWorkOrderObserver: ICreateWorkOrderObserver,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val imageStoreProvider: ImageStoreProvider,
    private val videoStoreProvider: VideoStoreProvider,
    private val mediaStoreProvider: MediaStoreProvider,
    private val attachmentDelegate: AttachmentDelegate,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this always builds a ReviewWorkOrderViewModel. Because of erasure,
     * the cast to T is not checked here. If a different class is requested, the mismatch only
     * appears where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call makes a new ViewModel from the same held params and dependencies. The
        // arguments must follow the ViewModel constructor's parameter order.
        return ReviewWorkOrderViewModel(
            createWorkOrderParams,
            scmUserAccess,
            scmAuthorizedUser,
            scAnalytics,
            generateWorkOrderMapper,
            workOrderRequestBuilder,
            weatherRepo,
            weatherTypeToUiMapper,
            workOrderRepository,
            createWoRequestMapper,
            createWorkOrderObserver,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
            imageStoreProvider,
            videoStoreProvider,
            mediaStoreProvider,
            attachmentDelegate) as T
    }

    /**
     * Dagger generates the implementation of this interface.
     */
    @AssistedFactory
    interface Factory {
        fun create(createWorkOrderParams: CreateWorkOrderParams): ReviewWorkOrderViewModelFactory
    }
}
