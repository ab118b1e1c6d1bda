/*
 * Shows asset search results as RecyclerView rows, one AssetUi per row, and reports button taps
 * back to the screen as asset ids. The base adapter uses DiffCallback to work out list updates.
 * getViewHolder inflates a row binding and wraps it in the inner view holder, whose click
 * listeners read whichever model is bound when the tap happens.
 */
package com.dalnotec.features.managedasset.addassetsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dalnotec.databinding.ItemAddAssetSearchBinding
import com.dalnotec.features.managedasset.common.model.AssetUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter

class AddAssetSearchAdapter(
    private val onAssetInfoClick: (assetId: Int) -> Unit,
    private val onAssetAddClick: (assetId: Int) -> Unit
) : BaseRecyclerViewWithInnerViewHolderAdapter<AssetUi, ItemAddAssetSearchBinding>(DiffCallback) {

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseInnerViewHolder =
        ItemAddAssetSearchBinding.inflate(inflater, parent, false).let {
            SearchAssetViewHolder(it)
        }

    /**
     * Rows are matched by id. A row whose id is unchanged but whose AssetUi is not equal is
     * updated in place instead of being removed and inserted again.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<AssetUi>() {

        override fun areItemsTheSame(oldItem: AssetUi, newItem: AssetUi): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AssetUi, newItem: AssetUi) = oldItem == newItem
    }

	/**
	 * It is inner so its listeners can call the adapter's two callbacks.
	 */
	inner class SearchAssetViewHolder(
        binding: ItemAddAssetSearchBinding
	) : BaseInnerViewHolder(binding) {

        /**
         * The listeners are attached once per holder and read model at click time. A recycled
         * holder therefore reports the asset it currently shows, and a tap with no bound model is
         * ignored.
         */
        init {
            binding.assetViewAction.setOnClickListener {
                model?.let {
                    onAssetInfoClick(it.id)
                }
            }

            binding.addAssetAction.setOnClickListener {
                model?.let {
                    onAssetAddClick(it.id)
                }
			}
		}

        /**
         * Only these five fields are displayed. The id is used only for clicks and diffing.
         */
        override fun onBind(item: AssetUi) {
            binding.apply {
                tagIdLabel.text = item.tagId
                assetTagLabel.text = item.assetTag
                serialLabel.text = item.serial
                brandLabel.text = item.brand
                modelLabel.text = item.model
            }
        }
    }


}
