/*
 * Shows AssetDataUi items as rows in a RecyclerView, each inflated from
 * ItemManagedAssetDataBinding. The base adapter gets the companion DiffUtil callback and calls
 * getViewHolder to create an AssetViewHolder for each row. Each holder's onBind copies the item's
 * texts and visibility flags into its row. A tap on the row sends the item's id and status to
 * onClick. A tap on the validate action sends the whole item to the optional onValidateClick.
 */
package com.dalnotec.features.managedasset.assets.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemManagedAssetDataBinding
import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter

internal class AssetListAdapter(
    private val onClick: (assetId: Int, assetStatusUi: AssetStatusView.AssetStatusUi) -> Unit,
    private val onValidateClick: ((item: AssetDataUi) -> Unit)? = null
) : BaseRecyclerViewWithInnerViewHolderAdapter<AssetDataUi, ItemManagedAssetDataBinding>(
    diffUtil
) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseInnerViewHolder {
        val binding =
            ItemManagedAssetDataBinding.inflate(inflater, parent, false)
        return AssetViewHolder(binding)
    }

    inner class AssetViewHolder(
        binding: ItemManagedAssetDataBinding
    ) : BaseInnerViewHolder(binding) {

        init {
            // The listener reads model when the tap happens, so a recycled holder reports the item
            // it shows now; with no model the tap does nothing.
            binding.root.setOnClickListener {
                model?.let { assetItem ->
                    onClick.invoke(
                        assetItem.id,
                        assetItem.assetStatusViewUi
                    )
                }
            }
            // When onValidateClick is null, taps here are ignored even if validateGroup is
            // visible.
            binding.validateAction.setOnClickListener {
                model?.let { assetItem ->
                    onValidateClick?.invoke(assetItem)
                }
            }
        }

        override fun onBind(item: AssetDataUi) {
            binding.tagIdLabel.text = item.tagId
            binding.assetStatusLabel.updateStatusViewUi(item.assetStatusViewUi, item.unableToScanReason)
            // GONE rather than INVISIBLE, so a hidden status label takes no space in the row.
            binding.assetStatusLabel.visibility = if (item.isValidatedStatusVisible) View.VISIBLE else View.GONE
            binding.assetTypeValueLabel.text = item.assetType
            binding.assetTagValueLabel.text = item.assetTag
            binding.assetSerialValueLabel.text = item.serialNumber
            binding.assetBrandValueLabel.text = item.brand
            binding.assetModelValueLabel.text = item.modelNumber
            binding.validateGroup.visibility = if(item.isValidateButtonVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val diffUtil = object: DiffUtil.ItemCallback<AssetDataUi>() {
            // Rows are matched by id, so an asset whose fields change keeps its row and is rebound
            // instead of removed and re-added.
            override fun areItemsTheSame(
                oldItem: AssetDataUi,
                newItem: AssetDataUi
            ): Boolean =
                oldItem.id == newItem.id

            // This uses AssetDataUi equality, so a change in any compared property, such as
            // isValidateButtonVisible, triggers a rebind.
            override fun areContentsTheSame(
                oldItem: AssetDataUi,
                newItem: AssetDataUi
            ): Boolean =
                oldItem == newItem
        }

        /**
         * Returns true for any AssetViewHolder, whichever instance of this adapter created it.
         */
        fun isAssetViewHolder(holder: RecyclerView.ViewHolder): Boolean =
            holder is AssetViewHolder
    }
}
