/*
 * Builds TextSelectViewModel instances through Dagger assisted injection. The runtime SelectParams
 * arrive through Factory.create, and Dagger supplies the resource and dispatcher providers, the
 * Throwable emitter, the items interactor and the UI mapper. The result is a
 * ViewModelProvider.Factory, so the ViewModelProvider decides when create(modelClass) runs.
 */
package com.dalnotec.commonfeatures.textselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.textselect.domain.TextSelectItemsInteractor
import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectConfig
import com.dalnotec.commonfeatures.textselect.mapper.TextSelectUiMapper
import com.dalnotec.commonfeatures.textselect.model.SelectParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TextSelectViewModelFactory @AssistedInject constructor(
    @Assisted private val selectParams: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val textSelectItemsInteractor: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {

        fun create(selectParams: SelectParams): TextSelectViewModelFactory
    }

    /**
     * The cast is unchecked because a TextSelectViewModel is returned whatever modelClass asks
     * for. This factory therefore only suits requests for that class; any other class fails later
     * with a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TextSelectViewModel(
            selectParams,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
            textSelectItemsInteractor,
            textSelectUiMapper
        ) as T
}
