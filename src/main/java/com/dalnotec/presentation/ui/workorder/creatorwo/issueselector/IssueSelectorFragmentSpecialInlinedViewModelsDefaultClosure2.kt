/*
 * Calls the stored producer and casts its result to ViewModelStoreOwner, so a null or non-owner
 * result makes the cast throw.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.lifecycle.ViewModelStoreOwner

class IssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
