/*
 * Builds SearchAssetViewModel through Dagger assisted injection. locationId and trade are supplied
 * at runtime through Factory.create, the remaining dependencies are injected, and
 * create(modelClass) hands all of them to the view model constructor.
 */
package com.dalnotec.presentation.ui.search_asset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.domain.interactor.asset.GetAssetByAssetTagUseCase
import com.dalnotec.domain.interactor.search_asset.SearchAssetInteractor
import com.dalnotec.domain.interactor.trade.GetTradeListForStoreUseCase
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.search_asset.SearchAssetValidator
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SearchAssetViewModelFactory @AssistedInject constructor(
    private val resources: ResourceProvider,
    @Assisted val locationId: Int,
    @Assisted val trade: String?,
    private val getTradeListForStoreUseCase: GetTradeListForStoreUseCase,
    private val searchAssetInteractor: SearchAssetInteractor,
    private val getAssetByAssetTag: GetAssetByAssetTagUseCase,
    private val validator: SearchAssetValidator,
    private val validationRulesRepo: IAssetValidationRulesRepo
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        /**
         * Callers pass the screen's location id and optional trade name here, then give the
         * returned factory to a ViewModelProvider.
         */
        fun create(locationId: Int, trade: String?): SearchAssetViewModelFactory
    }

    /**
     * modelClass is not inspected; every call builds a new SearchAssetViewModel and casts it to T,
     * while the ViewModelProvider reuses the instance it stores.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchAssetViewModel(
            resources,
            getTradeListForStoreUseCase,
            searchAssetInteractor,
            locationId,
            trade,
            getAssetByAssetTag,
            validator,
            validationRulesRepo
        ) as T
    }
}
