/*
 * Calls the wrapped ownerProducer on every invoke, so the owner is resolved only when it is asked
 * for.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.ViewModelStoreOwner

class AddCommentFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
