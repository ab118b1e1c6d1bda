/*
 * Orders Brand items by name using compareValues; each argument is cast to Brand.
 */
package com.dalnotec.presentation.ui.assets

import com.dalnotec.scsdk.domain.models.asset.Brand

class AssetCreateFragmentOnLoadBrandListInlinedSortedByClosure<T> : Comparator<T> {

	override fun compare(o1: T, o2: T): Int = compareValues(
		(o1 as Brand).name,
		(o2 as Brand).name
	)
}
