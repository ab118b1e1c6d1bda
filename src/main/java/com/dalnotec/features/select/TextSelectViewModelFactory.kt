/*
 * Builds a TextSelectViewModel from one runtime SelectParams value plus the dependencies Dagger
 * injects. Callers obtain this factory through Factory.create, passing only selectParams.
 * ViewModelProvider then calls create(modelClass), which passes every stored field to the view
 * model constructor.
 */
package com.dalnotec.features.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.select.mapper.TextSelectUiMapper
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TextSelectViewModelFactory @AssistedInject constructor(
    @Assisted private val selectParams: SelectParams,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val textSelectItemsInteractor: TextSelectItemsInteractor<TextSelectConfig>,
    private val textSelectUiMapper: TextSelectUiMapper
) : ViewModelProvider.Factory {

    /**
     * Assisted entry point: the caller supplies selectParams, and Dagger fills the remaining
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(selectParams: SelectParams): TextSelectViewModelFactory
    }

    /**
     * modelClass is never consulted, so a TextSelectViewModel is built for any requested class and
     * cast to T unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TextSelectViewModel(
            selectParams,
            resourceProvider,
            dispatcherProvider,
            exceptionsEmitter,
            textSelectItemsInteractor,
            textSelectUiMapper
        ) as T
    }
}
