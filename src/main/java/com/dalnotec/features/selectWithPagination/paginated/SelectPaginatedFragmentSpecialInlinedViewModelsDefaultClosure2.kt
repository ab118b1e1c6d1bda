/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner by casting each result.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.ViewModelStoreOwner

class SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * The producer is called again on every invoke, and the cast throws if it returns null or an
     * object that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
