/*
 * Calls the wrapped producer again on each invocation instead of caching the ViewModelStoreOwner
 * it returns.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.ViewModelStoreOwner

class MainSiteAuditFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()

}
