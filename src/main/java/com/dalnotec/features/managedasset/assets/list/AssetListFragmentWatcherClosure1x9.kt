/*
 * Provides a singleton property reference that reads searchText from an
 * AssetListViewModel.ViewState, so the property can be handled as a value.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ViewState.searchText, watched by the fragment.
internal object AssetListFragmentWatcherClosure1x9 : PropertyReference1Impl(
    AssetListViewModel.ViewState::class.java,
    "searchText",
    "getSearchText()Ljava/lang/String;",
    0,
) {
    /**
     * The unchecked cast throws ClassCastException for any receiver that is not a ViewState.
     */
    override
    fun get(receiver: Any?): Any? = (receiver as AssetListViewModel.ViewState).searchText
}
