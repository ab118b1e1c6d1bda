/*
 * Shows asset-type groups in a RecyclerView, one AssetTypeGroupUi per row. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. The view holder sets its two click listeners once and, on
 * each click, looks up the item at the row's current position. bind writes the name, text colour,
 * image URL, checked state and icon mode from the item.
 */
package com.dalnotec.features.assetfirst.selectasset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.AssetGroupsViewItemBinding
import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi

/**
 * The asset-type groups of the dashboard: a tap on the row selects the group, a tap on its photo
 * icon asks for a group photo.
 */
class AssetGroupAdapter(
    private val onGroupClick: (AssetTypeGroupUi) -> Unit,
    private val onGroupIconPhotoClick: (AssetTypeGroupUi) -> Unit
) : ListAdapter<AssetTypeGroupUi, AssetGroupAdapter.AssetGroupViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetGroupViewHolder =
        AssetGroupViewHolder(
            AssetGroupsViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AssetGroupViewHolder, position: Int): Unit =
        holder.bind(getItem(position))

    inner class AssetGroupViewHolder(
        private val binding: AssetGroupsViewItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.container.setOnClickListener {
                // A click during removal or an adapter update gets NO_POSITION. takeIf turns that
                // into null, so the let block, and with it onGroupClick, is skipped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onGroupClick(getItem(it)) }
            }
            binding.image.setOnIconClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onGroupIconPhotoClick(getItem(it)) }
            }
        }

        fun bind(group: AssetTypeGroupUi) = with(binding) {
            description.text = group.name
            // selectedColor is a colour resource id, resolved against the row's context on every
            // bind.
            description.setTextColor(ContextCompat.getColor(root.context, group.selectedColor))
            image.imageUrl = group.url
            image.checked = group.isGroupSelected
            image.isPhotoIcon = group.isPhotoIcon
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AssetTypeGroupUi> = object : DiffUtil.ItemCallback<AssetTypeGroupUi>() {
            // Rows match by id, so a group whose name or selection changes is updated in place
            // rather than removed and re-added.
            override fun areItemsTheSame(oldItem: AssetTypeGroupUi, newItem: AssetTypeGroupUi): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AssetTypeGroupUi, newItem: AssetTypeGroupUi): Boolean =
                oldItem == newItem
        }
    }
}
