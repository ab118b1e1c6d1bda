package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.assetType; keep the name and getter signature in step with the
 * property.
 */
@Suppress("CanBePrimaryConstructorProperty", "unused")
internal object AssetIssueSelectorFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "assetType", "getAssetType()Ljava/lang/String;", 0
) {

    /**
     * Receiver must be a ViewState, otherwise the cast throws ClassCastException.
     */
    override operator fun get(receiver: Any?): Any? {
        return (receiver as AssetIssueSelectorViewModel.ViewState).assetType
    }
}
