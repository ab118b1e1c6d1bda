/*
 * Plugs AdditionalInformationUi rows into the shared list adapter: it claims items by type,
 * inflates the binding for them, and gives DiffUtil the rules for telling rows apart.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemAssetFirstAdditionalInformationBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AdditionalInformationUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The AdditionalInformationUi section of the asset details list.
 */
class AdditionalInformationViewHolderProvider : ViewHolderProvider<ItemAssetFirstAdditionalInformationBinding, AdditionalInformationUi> {

    override fun isRelativeItem(item: Any): Boolean = item is AdditionalInformationUi

    /**
     * Inflates without attaching to parent, leaving that to RecyclerView, and passes the position
     * lookup so the holder can fetch its current item.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> AdditionalInformationUi?
    ): BaseViewHolderBinding<ItemAssetFirstAdditionalInformationBinding, AdditionalInformationUi> =
        AdditionalInformationViewViewHolder(ItemAssetFirstAdditionalInformationBinding.inflate(layoutInflater, parent, false), getItemByPosition)

    override fun getDiffUtil(): DiffUtil.ItemCallback<AdditionalInformationUi> = object : DiffUtil.ItemCallback<AdditionalInformationUi>() {
        // Any two items of this type count as the same row. AssetDetailsViewModel builds only one
        // such section, so a change is shown as an update in place rather than a remove and
        // insert.
        override fun areItemsTheSame(oldItem: AdditionalInformationUi, newItem: AdditionalInformationUi): Boolean = true

        override fun areContentsTheSame(oldItem: AdditionalInformationUi, newItem: AdditionalInformationUi): Boolean = oldItem == newItem
    }

    override fun getLayoutId(): Int = R.layout.item_asset_first_additional_information
}
