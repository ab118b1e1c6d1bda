/*
 * Builds AssetIssueSelectorViewModel instances for a ViewModelProvider. Dagger injects the shared
 * dependencies, and the screen's AssetIssueSelectorParams arrive at runtime through the assisted
 * Factory. A caller first gets this factory from Factory.create with the params, then hands it to
 * a ViewModelProvider, which calls create(modelClass). Every constructor argument is passed to the
 * view model in the same order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.IProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper.AssetIssueMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.mappers.DashboardsMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssetIssueSelectorViewModelFactory @AssistedInject constructor(
    @Assisted private val assetIssueSelectorParams: AssetIssueSelectorParams,
    private val workOrderRepository: IWorkOrderRepository,
    private val scUserAccess: ScmUserAccess,
    private val providerRepository: IProviderRepository,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val assetIssueMapper: AssetIssueMapper,
    private val dashboardsMapper: DashboardsMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
): ViewModelProvider.Factory {

    /**
     * Dagger generates this factory so that runtime params can be combined with injected
     * dependencies, and each call returns a new factory bound to those params.
     */
    @AssistedFactory
    interface Factory {

        fun create(assetIssueSelectorParams: AssetIssueSelectorParams): AssetIssueSelectorViewModelFactory
    }

    /**
     * modelClass is never consulted, so the result is always an AssetIssueSelectorViewModel.
     * Because of erasure, the unchecked cast to T checks nothing here, and the type is only
     * checked where the caller uses the result.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")

        return AssetIssueSelectorViewModel(
            assetIssueSelectorParams,
            workOrderRepository,
            scUserAccess,
            providerRepository,
            scAuthorizedUser,
            assetIssueMapper,
            dashboardsMapper,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter
        ) as T
    }
}
