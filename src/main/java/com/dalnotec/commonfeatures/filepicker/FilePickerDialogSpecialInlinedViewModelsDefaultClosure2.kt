/*
 * Resolves the ViewModelStore on each call by asking the owner producer and reading that owner's
 * store.
 */
package com.dalnotec.commonfeatures.filepicker

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FilePickerDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
