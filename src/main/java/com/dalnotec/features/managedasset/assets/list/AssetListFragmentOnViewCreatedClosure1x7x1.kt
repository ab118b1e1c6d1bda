/*
 * Predicate over RecyclerView view holders that answers whether a holder is an asset holder, by
 * delegating to the AssetListAdapter companion's check.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.features.managedasset.assets.common.adapter.AssetListAdapter

internal class AssetListFragmentOnViewCreatedClosure1x7x1(
    private val companion: AssetListAdapter.Companion
): (RecyclerView.ViewHolder) -> Boolean {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): Boolean =
        companion.isAssetViewHolder(viewHolder)
}
