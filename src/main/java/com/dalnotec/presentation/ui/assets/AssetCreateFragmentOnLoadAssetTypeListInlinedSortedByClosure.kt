/*
 * Orders AssetType items by primaryTrade using compareValues; each argument is cast to AssetType.
 */
package com.dalnotec.presentation.ui.assets

import com.dalnotec.scsdk.domain.models.asset.AssetType

class AssetCreateFragmentOnLoadAssetTypeListInlinedSortedByClosure<T> : Comparator<T> {

	override fun compare(o1: T, o2: T): Int = compareValues(
		(o1 as AssetType).primaryTrade,
		(o2 as AssetType).primaryTrade
	)
}
