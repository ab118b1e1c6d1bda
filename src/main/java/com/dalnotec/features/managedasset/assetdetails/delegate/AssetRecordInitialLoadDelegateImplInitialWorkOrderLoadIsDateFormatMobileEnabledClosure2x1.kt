/*
 * Checks through the delegate's user access whether the DATE_FORMAT_MOBILE feature is enabled, as
 * a suspend function object yielding a Boolean.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadIsDateFormatMobileEnabledClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The feature queried is fixed by this constant.
        return impl.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
    }
}
