/*
 * Creates an AssetsViewModel from an AssetsParams given at runtime plus dependencies injected by
 * Dagger, using assisted injection. A caller gets the nested Factory from Dagger and passes the
 * params to obtain an AssetsFactory. That factory is handed to ViewModelProvider, which calls
 * create and receives the constructed view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.ProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper.AssetsToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val ASSISTED_TAG = "AssetsFactory.AssetParams"

class AssetsFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG) private val params: AssetsParams,
    private val workOrderRepository: WorkOrderRepository,
    private val providerRepository: ProviderRepository,
    private val assetsToUiMapper: AssetsToUiMapper,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val scmUserAccess: ScmUserAccess
): ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds an AssetsViewModel; the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AssetsViewModel(
        params, workOrderRepository, providerRepository, assetsToUiMapper, resourceProvider,
        exceptionsEmitter, dispatcherProvider, scmUserAccess
    ) as T

    /**
     * Dagger generates this interface's implementation. create supplies only the params, and the
     * graph provides every other constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(ASSISTED_TAG) params: AssetsParams): AssetsFactory
    }
}
