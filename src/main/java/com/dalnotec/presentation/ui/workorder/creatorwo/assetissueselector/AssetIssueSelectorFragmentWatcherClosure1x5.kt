package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.asset; the JVM signature string must match the getter exactly
 * for reflection lookups to resolve.
 */
@Suppress("CanBePrimaryConstructorProperty", "unused")
internal object AssetIssueSelectorFragmentWatcherClosure1x5 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "asset", "getAsset()Lcom/dalnotec/scsdk/domain/models/asset/Asset;", 0
) {

    /**
     * Throws ClassCastException if handed anything other than a ViewState.
     */
    override operator fun get(receiver: Any?): Any? {
        return (receiver as AssetIssueSelectorViewModel.ViewState).asset
    }
}
