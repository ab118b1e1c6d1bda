/*
 * Supplies FilePickerViewModel to ViewModelProvider, passing on the six injected dependencies
 * unchanged.
 */
package com.dalnotec.commonfeatures.filepicker.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import javax.inject.Inject

/**
 * The constructor is injected, so each dependency comes from the injection graph.
 */
class FilePickerViewModelFactory @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val galleryUriUiMapper: GalleryUriUiMapper,
    private val mediaStoreProvider: MediaStoreProvider,
    private val interactor: FilePickerInteractor,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; each call returns a new FilePickerViewModel cast to T, so the
     * factory only fits requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FilePickerViewModel(
        context,
        dispatcherProvider,
        galleryUriUiMapper,
        mediaStoreProvider,
        interactor,
        resourceProvider
    ) as T
}
