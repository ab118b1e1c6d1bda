/*
 * Builds the attribute-list screen's view model from per-screen AttributeListUiParams plus
 * injected services. Dagger supplies every constructor argument except the one marked @Assisted,
 * which the caller passes through the nested Factory. The resulting ViewModelProvider.Factory is
 * handed to the lifecycle library. That library calls create when it needs a new instance, and
 * this factory forwards all stored dependencies into the view model's constructor. Callers must
 * first obtain this object through Factory.create with the screen's params before any view model
 * can be built.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.mapper.CreateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds one params value for its lifetime, so every view model it creates receives the same
 * AttributeListUiParams.
 */
class AttributeListViewModelFactory @AssistedInject constructor(
    @Assisted private val attributeListUiParams: AttributeListUiParams,
    private val assetAttributesInteractor: AssetAttributesInteractor,
    private val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    private val createAssetMeterReadingParamsMapper: CreateAssetMeterReadingParamsMapper,
    private val mobileDateProvider: MobileDateProvider,
    private val scmUserAccess: ScmUserAccess,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation of this interface, injecting the non-assisted
     * dependencies and accepting only the params at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(attributeListUiParams: AttributeListUiParams): AttributeListViewModelFactory
    }

    /**
     * The modelClass argument is not consulted; the built AttributeListViewModel is cast to the
     * requested T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttributeListViewModel(
            params = attributeListUiParams,
            dispatcherProvider = dispatcherProvider,
            mobileDateProvider = mobileDateProvider,
            assetAttributesInteractor = assetAttributesInteractor,
            updateAssetMeterReadingParamsMapper = updateAssetMeterReadingParamsMapper,
            createAssetMeterReadingParamsMapper = createAssetMeterReadingParamsMapper,
            scmUserAccess = scmUserAccess,
            exceptionsEmitter = exceptionsEmitter,
        ) as T
    }
}
