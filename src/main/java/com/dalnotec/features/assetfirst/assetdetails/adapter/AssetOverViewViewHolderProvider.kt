/*
 * Plugs AssetOverViewUi rows into the shared list adapter by claiming items of that type,
 * inflating AssetOverviewViewBinding for them and defining how DiffUtil compares them.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.AssetOverviewViewBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AssetOverViewUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The AssetOverViewUi section of the asset details list.
 */
class AssetOverViewViewHolderProvider : ViewHolderProvider<AssetOverviewViewBinding, AssetOverViewUi> {

    /**
     * A type check only, so it also matches any subtype of AssetOverViewUi.
     */
    override fun isRelativeItem(item: Any): Boolean = item is AssetOverViewUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> AssetOverViewUi?
    ): BaseViewHolderBinding<AssetOverviewViewBinding, AssetOverViewUi> =
        AssetOverViewViewHolder(AssetOverviewViewBinding.inflate(layoutInflater, parent, false), getItemByPosition)

    override fun getDiffUtil(): DiffUtil.ItemCallback<AssetOverViewUi> = object : DiffUtil.ItemCallback<AssetOverViewUi>() {
        // Every overview item counts as the same row, so new data rebinds the existing row instead
        // of replacing it; areContentsTheSame then decides whether a rebind is needed.
        override fun areItemsTheSame(oldItem: AssetOverViewUi, newItem: AssetOverViewUi): Boolean = true

        override fun areContentsTheSame(oldItem: AssetOverViewUi, newItem: AssetOverViewUi): Boolean = oldItem == newItem
    }

    override fun getLayoutId(): Int = R.layout.asset_overview_view
}
