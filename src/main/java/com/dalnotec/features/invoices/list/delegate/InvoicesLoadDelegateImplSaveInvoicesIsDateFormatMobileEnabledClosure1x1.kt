/*
 * Wraps the check for the mobile date-format feature flag as a suspend function that takes a
 * coroutine scope.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class InvoicesLoadDelegateImplSaveInvoicesIsDateFormatMobileEnabledClosure1x1(
        private val delegate: InvoicesLoadDelegateImpl
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Each call queries the delegate's user access again, and nothing is cached here.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = delegate.scmUserAccess
            .isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
}
