/*
 * Suspend block that asks the view model's scmUserAccess whether the DATE_FORMAT_MOBILE feature is
 * enabled and returns that flag. The CoroutineScope argument is not used.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class AttributeListViewModelOnDataChangedIsDateFormatMobileEnabledClosure2x1(
    private val model: AttributeListViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return model.scmUserAccess.isFeatureEnabled(FeatureParams.DATE_FORMAT_MOBILE)
    }
}
