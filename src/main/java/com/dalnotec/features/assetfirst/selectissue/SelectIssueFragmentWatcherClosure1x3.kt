/*
 * Exposes the asset field of SelectIssueViewModel.ViewState as a property reference object, so a
 * state typed as Any can be read.
 */
package com.dalnotec.features.assetfirst.selectissue

import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object SelectIssueFragmentWatcherClosure1x3 : PropertyReference1Impl(
    SelectIssueViewModel.ViewState::class.java,
    "asset",
    "getAsset()Lcom/dalnotec/scsdk/domain/models/asset/Asset;",
    0
) {
    /**
     * Casting fails for any receiver that is not a ViewState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SelectIssueViewModel.ViewState).asset
    }
}
