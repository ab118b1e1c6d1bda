/*
 * Builds ExplainReasonViewModel for a ViewModelProvider. The screen's ExplainReasonParams come in
 * through the assisted Factory, while every other constructor argument comes from the injection
 * graph, the exceptions emitter being the one bound under FlowContainerExceptionsObserver. The
 * factory stores them all and passes them on unchanged.
 */
package com.dalnotec.features.managedasset.explainreason

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.select.mapper.TextSelectUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExplainReasonViewModelFactory @AssistedInject constructor(
    @Assisted private val params: ExplainReasonParams,
    private val manageAssetLoadUseCase: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModelProvider.Factory {

    /**
     * Callers obtain this interface by injection and supply only the params; Dagger fills in the
     * rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: ExplainReasonParams): ExplainReasonViewModelFactory
    }

    /**
     * modelClass is ignored and the cast is unchecked, so asking for any other ViewModel class
     * gives a ClassCastException where the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ExplainReasonViewModel(
            params,
            manageAssetLoadUseCase,
            textSelectUiMapper,
            assetValidationInteractor,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter
        ) as T
}
