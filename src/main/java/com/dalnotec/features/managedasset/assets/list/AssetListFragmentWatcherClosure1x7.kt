/*
 * Provides a singleton property reference that reads isInitialLoading from an
 * AssetListViewModel.ViewState, so the property can be handled as a value.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ViewState.isInitialLoading, watched by the fragment.
internal object AssetListFragmentWatcherClosure1x7 : PropertyReference1Impl(
    AssetListViewModel.ViewState::class.java,
    "isInitialLoading",
    "isInitialLoading()Z",
    0,
) {
    /**
     * The unchecked cast throws ClassCastException for any receiver that is not a ViewState, and
     * the Boolean result comes back boxed as Any.
     */
    override
    fun get(receiver: Any?): Any = (receiver as AssetListViewModel.ViewState).isInitialLoading
}
