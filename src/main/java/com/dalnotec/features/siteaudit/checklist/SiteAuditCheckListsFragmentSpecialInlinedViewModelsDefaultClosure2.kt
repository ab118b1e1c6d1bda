/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a value of any other type makes
 * invoke throw ClassCastException.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.lifecycle.ViewModelStoreOwner

class SiteAuditCheckListsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
