/*
 * Builds the asset details ViewModel through Dagger assisted injection. Callers get the nested
 * Factory and pass the AssetDetailsParams known only at runtime. They receive a
 * ViewModelProvider.Factory that holds those params together with the mapper, both repositories,
 * the dispatcher provider and the qualified exception emitter, all supplied by the graph. The
 * framework then calls create, which passes these six values to the ViewModel in constructor
 * order.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.assetfirst.assetdetails.mapper.AssetDetailsUiMapper
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssetDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val assetDetailsParams: AssetDetailsParams,
    private val assetDetailsUiMapper: AssetDetailsUiMapper,
    private val assetRepository: IAssetRepository,
    private val attachmentRepository: IAssetAttachmentsRepo,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(assetDetailsParams: AssetDetailsParams): AssetDetailsViewModelFactory
    }

    /**
     * Type erasure means the cast to T cannot be checked at runtime, hence the suppression;
     * modelClass is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AssetDetailsViewModel(
            assetDetailsParams,
            assetDetailsUiMapper,
            assetRepository,
            attachmentRepository,
            dispatcherProvider,
            exceptionsEmitter,
        ) as T
    }

}
