/*
 * Shows a mixed list of asset rows and an "unable to validate" row in a RecyclerView, and diffs
 * each submitted list with DiffCallback. getItemViewType picks the row kind from the item's class,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder fills the row and wires
 * its click to one of the two callbacks given to the constructor.
 */
package com.dalnotec.features.managedasset.validation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemValidationAssetBinding
import com.dalnotec.databinding.ItemValidationUnableToValudateBinding
import com.dalnotec.features.managedasset.validation.search.model.UnableToValidateItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetUi

/**
 * Found assets, each opening by its id, and the closing "unable to validate" row.
 */
class ValidationSearchAssetsAdapter(
    private val onAssetClick: (Int) -> Unit,
    private val onUnableToValidateClick: () -> Unit
) : ListAdapter<ValidationAssetItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Any item that is not an UnableToValidateItem gets TYPE_ASSET, and onBindViewHolder then
     * casts it to ValidationAssetUi, so every other item must be one.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is UnableToValidateItem) TYPE_UNABLE_TO_VALIDATE else TYPE_ASSET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_UNABLE_TO_VALIDATE) {
            UnableToValidateViewHolder(ItemValidationUnableToValudateBinding.inflate(inflater, parent, false))
        } else {
            AssetViewHolder(ItemValidationAssetBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssetViewHolder -> {
                val asset = getItem(position) as ValidationAssetUi
                with(holder.binding) {
                    itemValidationAssetTagIdLabel.text = asset.tagId
                    itemValidationAssetBrandLabel.text = asset.brand
                    itemValidationAssetTypeLabel.text = asset.type
                    // The listener captures this item's id. Rebinding the holder for another
                    // position replaces the listener, so a recycled row never opens its earlier
                    // asset.
                    root.setOnClickListener { onAssetClick(asset.id) }
                }
            }
            is UnableToValidateViewHolder ->
                holder.binding.itemValidationAssetUnableToScanAction.setOnClickListener { onUnableToValidateClick() }
        }
    }

    class AssetViewHolder(val binding: ItemValidationAssetBinding) : RecyclerView.ViewHolder(binding.root)

    class UnableToValidateViewHolder(val binding: ItemValidationUnableToValudateBinding) :
        RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<ValidationAssetItem>() {
        /**
         * Assets match by id alone. Two UnableToValidateItem rows always match, and an asset never
         * matches the closing row.
         */
        override fun areItemsTheSame(oldItem: ValidationAssetItem, newItem: ValidationAssetItem) = when {
            oldItem is ValidationAssetUi && newItem is ValidationAssetUi -> oldItem.id == newItem.id
            else -> oldItem is UnableToValidateItem && newItem is UnableToValidateItem
        }

        /**
         * UnableToValidateItem has no equals of its own, so two instances are never ==; the second
         * check keeps the closing row from being redrawn. Example: asset 7 with a new brand is the
         * same item with changed contents, so only its row is rebound.
         */
        override fun areContentsTheSame(oldItem: ValidationAssetItem, newItem: ValidationAssetItem) =
            oldItem == newItem || (oldItem is UnableToValidateItem && newItem is UnableToValidateItem)
    }

    private companion object {
        const val TYPE_ASSET = 0
        const val TYPE_UNABLE_TO_VALIDATE = 1
    }
}
