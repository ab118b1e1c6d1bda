/*
 * Ignores the received query and asks the fragment's adapter to refresh on every call.
 */
package com.dalnotec.presentation.ui.search_asset

internal class SearchAssetFragmentObserveViewStateClosure2x1(
    private val fragment: SearchAssetFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(query: String?) {
        fragment.adapter.refresh()
    }
}
