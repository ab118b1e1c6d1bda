/*
 * Turns an untyped owner producer into one that yields a ViewModelStoreOwner.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.lifecycle.ViewModelStoreOwner

class PartListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    /**
     * This is an unchecked cast, so a result that is not an owner throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
