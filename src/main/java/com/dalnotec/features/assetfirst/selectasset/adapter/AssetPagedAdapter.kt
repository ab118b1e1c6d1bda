/*
 * Shows asset rows in a RecyclerView list and turns taps into the two callbacks given at
 * construction. ListAdapter holds the list, and onBindViewHolder copies the item at a position
 * into its holder's views. The row click listener is set once per holder and looks up the current
 * item only when tapped. DIFF_CALLBACK matches rows by asset id.
 */
package com.dalnotec.features.assetfirst.selectasset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.AssetsItemBinding
import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi

/**
 * The assets of the selected group, page by page: a tap on the picture opens it by asset id, a tap
 * on the row picks the asset.
 */
class AssetPagedAdapter(
    private val onAssetImageClick: (Int) -> Unit,
    private val onAssetClick: (AssetWithAttachmentUi) -> Unit
) : ListAdapter<AssetWithAttachmentUi, AssetPagedAdapter.AssetViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder =
        AssetViewHolder(AssetsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int): Unit =
        holder.bind(getItem(position))

    /**
     * Inner, so a tap can call the adapter's getItem with the holder's current position.
     */
    inner class AssetViewHolder(
        private val binding: AssetsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.content.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or not yet
                // laid out again; takeIf drops such a tap instead of passing -1 to getItem, which
                // would throw.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onAssetClick(getItem(it)) }
            }
            binding.assetImage.onItemClicked(onAssetImageClick)
        }

        fun bind(item: AssetWithAttachmentUi) = with(binding) {
            tagId.text = item.tagId
            assetTag.text = item.assetTag
            place.text = item.place
            assetType.text = item.asset.type
            // bind rewrites every view, including the picture's id and URL, so a recycled row
            // never keeps values from its previous asset.
            assetImage.assetId = item.asset.id
            assetImage.imageUrl = item.thumbnailUri
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AssetWithAttachmentUi> =
            object : DiffUtil.ItemCallback<AssetWithAttachmentUi>() {
                // An edited asset keeps its row because identity is the asset id alone;
                // areContentsTheSame then compares whole items with equals, so a change in any
                // field rebinds that row.
                override fun areItemsTheSame(oldItem: AssetWithAttachmentUi, newItem: AssetWithAttachmentUi): Boolean =
                    oldItem.asset.id == newItem.asset.id

                override fun areContentsTheSame(oldItem: AssetWithAttachmentUi, newItem: AssetWithAttachmentUi): Boolean =
                    oldItem == newItem
            }
    }
}
