/*
 * Builds WorkOrderListViewModel instances from one caller-supplied location id plus injected
 * dependencies. Dagger generates the Factory implementation from the assisted-injection
 * annotations. Callers get an instance from Factory.create(locationId) and hand it to a
 * ViewModelProvider. create ignores modelClass and always returns a WorkOrderListViewModel, and
 * the unchecked cast is only checked where the caller uses the result.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderListViewModel
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * locationId may be null and is passed through to the view model unchanged.
 */
class WorkOrderListViewModelFactory @AssistedInject constructor(
    @Assisted val locationId: Int?,
    private val getValidationRules: GetValidationRulesUseCase,
    private val interactor: WorkOrderListInteractor,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val analytics: SCAnalytics,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val providerAssignmentRepo: ProviderAssignmentRepo,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(locationId: Int?): WorkOrderListViewModelFactory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are not in constructor order, because getValidationRules comes before
        // locationId, so they must match the view model's parameter list position by position.
        return WorkOrderListViewModel(
            getValidationRules, locationId, interactor, storeLocationInteractor,
            dispatcherProvider, resourceProvider, analytics, scAuthorizedUser,
            providerAssignmentRepo,
        ) as T
    }
}
