/*
 * Hands each PagingData of assets it receives to the fragment's adapter through submitData, inside
 * a suspending call.
 */
package com.dalnotec.presentation.ui.search_asset

import androidx.paging.PagingData
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class SearchAssetFragmentObserveViewStateClosure1x1(
    private val fragment: SearchAssetFragment
) : suspend (PagingData<Asset>) -> Unit {
    override suspend fun invoke(data: PagingData<Asset>) {
        fragment.adapter.submitData(data)
    }
}
