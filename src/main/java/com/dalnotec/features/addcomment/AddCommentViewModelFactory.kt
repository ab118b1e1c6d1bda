/*
 * Builds AddCommentViewModel instances for a ViewModelProvider. It combines two per-screen values
 * given at creation with five injected dependencies. Dagger fills the injected constructor
 * arguments, and callers get the factory through the nested Factory interface by passing params
 * and localCacheFilePath. When the provider calls create, all seven values go to the view model
 * constructor in order.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AddCommentViewModelFactory @AssistedInject constructor(
    @Assisted val params: AddCommentUiParams,
    @Assisted val localCacheFilePath: String,
    private val mediaStoreProvider: MediaStoreProvider,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val videoStoreProvider: VideoStoreProvider,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Every call builds a new AddCommentViewModel and casts it to T,
     * which the suppression annotation permits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddCommentViewModel(
            params,
            localCacheFilePath,
            mediaStoreProvider,
            resourceProvider,
            exceptionsEmitter,
            dispatcherProvider,
            videoStoreProvider
        ) as T
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only the two assisted values come from the caller. Dagger supplies the remaining
         * constructor arguments.
         */
        fun create(params: AddCommentUiParams, localCacheFilePath: String): AddCommentViewModelFactory
    }
}
