package com.dalnotec.features.siteaudit.checkitem

import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModel owner we can use as the producer result
 * @param ownerProducer produces the owner of our viewModel
 * */
class SiteAuditCheckItemsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Defers to the producer on each call, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
