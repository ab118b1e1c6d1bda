/*
 * Exposes ViewState.searchText as a property reference, so a single field can be selected.
 */
package com.dalnotec.features.managedasset.validation.search

import kotlin.jvm.internal.PropertyReference1Impl

internal object ValidationSearchAssetsFragmentWatcherClosure1x11 : PropertyReference1Impl(
    ValidationSearchAssetsViewModel.ViewState::class.java, "searchText", "getSearchText()Ljava/lang/String;", 0
) {
    /**
     * The cast is unchecked; a receiver that is not a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ValidationSearchAssetsViewModel.ViewState).searchText
    }
}
