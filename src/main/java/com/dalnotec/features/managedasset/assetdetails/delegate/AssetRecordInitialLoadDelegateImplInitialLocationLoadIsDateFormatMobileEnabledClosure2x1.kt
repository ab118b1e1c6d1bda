/*
 * Packages a feature-flag check as a suspending function value that ignores its CoroutineScope
 * argument and asks the held delegate's user access whether DATE_FORMAT_MOBILE is enabled.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadIsDateFormatMobileEnabledClosure2x1 internal constructor(
    private val impl: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return impl.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
    }
}
