/*
 * Chooses the CreationExtras for building a view model, trying three sources in a fixed order and
 * stopping at the first that is not null.
 */
package com.dalnotec.features.selectWithPagination.paginated

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class SelectPaginatedFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order: the explicit producer, then the owner's default extras if the owner has a default
     * factory, then CreationExtras.Empty; for example, a null producer with an owner that has no
     * default factory gives Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
