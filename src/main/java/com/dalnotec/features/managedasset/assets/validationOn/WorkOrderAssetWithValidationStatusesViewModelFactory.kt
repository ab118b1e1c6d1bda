/*
 * Builds the validation-statuses work order asset view model, mixing one runtime value,
 * ValidationStatusesParams, into a set of Dagger-injected dependencies. Dagger's assisted
 * injection supplies every constructor argument except the params, which callers pass through the
 * nested Factory.create. The resulting object is a ViewModelProvider.Factory, so the lifecycle
 * framework calls its create(modelClass) when it needs the view model. That call hands all stored
 * fields to the view model constructor in a fixed order.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WorkOrderAssetWithValidationStatusesViewModelFactory @AssistedInject constructor(
    @Assisted private val validationStatusesParams: ValidationStatusesParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val assetUiMapper: AssetDataUiMapper,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val exceptionMapper: ExceptionMapper,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val workOrderShortDetailUiMapper: WorkOrderShortDetailUiMapper,
    private val nfcProvider: NfcProvider,
    private val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
    private val assetValidationInteractor: AssetValidationInteractor
) : ViewModelProvider.Factory {

    /**
     * Dagger generates this interface's implementation; inject it where the params are first known
     * and call create once per screen instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(validationStatusesParams: ValidationStatusesParams): WorkOrderAssetWithValidationStatusesViewModelFactory
    }

    /**
     * The modelClass argument is not read: each call builds a new
     * WorkOrderAssetWithValidationStatusesViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the view model constructor's
        // parameter list whenever either side changes.
        return WorkOrderAssetWithValidationStatusesViewModel(
            validationStatusesParams,
            resourceProvider,
            dispatcherProvider,
            assetUiMapper,
            managedAssetsInteractor,
            findAssetsInteractor,
            managedAssetsPermissionsInteractor,
            exceptionMapper,
            exceptionsEmitter,
            workOrderShortDetailUiMapper,
            nfcProvider,
            bottomSheetActionsPairMapper,
            assetValidationInteractor
        ) as T
    }
}
