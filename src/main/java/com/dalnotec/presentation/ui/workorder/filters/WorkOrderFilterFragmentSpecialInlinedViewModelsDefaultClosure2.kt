/*
 * Delegates to the given owner producer, calling it anew on each invocation without caching.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.ViewModelStoreOwner

public class WorkOrderFilterFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
