/*
 * Displays asset search results that arrive as PagingData. Rows are drawn from the
 * asset_search_list_item layout, and a tap passes the row's Asset to assetCallback. Rows are
 * matched by id and their contents compared with equals, so a refreshed page only rebinds the
 * assets that actually changed.
 */
package com.dalnotec.presentation.adapters.search_asset

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.asset.Asset

class SearchAssetAdapter(
    private val assetCallback: (Asset) -> Unit
) : PagingDataAdapter<Asset, RecyclerView.ViewHolder>(SearchAssetAdapterDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AssetViewViewHolder(
            parent,
            assetCallback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AssetViewViewHolder) {
            // getItem can return null for a placeholder whose page has not loaded yet, so bind has
            // to accept a nullable Asset.
            holder.bind(getItem(position))
        }
    }

    /**
     * The holder inflates its own row, and attachToRoot is false because RecyclerView attaches the
     * view itself.
     */
    class AssetViewViewHolder(parent: ViewGroup, private val assetCallback: (Asset) -> Unit) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.asset_search_list_item, parent, false)
    ) {

        fun bind(asset: Asset?) {
            if (asset == null) return

            itemView.setOnClickListener { assetCallback(asset) }

            // Every field is set, an empty one too, so a recycled row keeps nothing of its last asset.
            itemView.findViewById<TextView>(R.id.tagId).text = asset.tag
            itemView.findViewById<TextView>(R.id.assetTag).text = asset.assetTag
            itemView.findViewById<TextView>(R.id.serialNumber).text = asset.serialNo
            itemView.findViewById<TextView>(R.id.brand).text = asset.manufacturer
            itemView.findViewById<TextView>(R.id.model).text = asset.modelNo
        }
    }

    object SearchAssetAdapterDiffCallback : DiffUtil.ItemCallback<Asset>() {
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            // A matching id marks the same asset, so a changed or moved result is updated in place
            // instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            // This relies on Asset.equals, and a true result lets the row skip rebinding.
            return oldItem == newItem
        }
    }
}
