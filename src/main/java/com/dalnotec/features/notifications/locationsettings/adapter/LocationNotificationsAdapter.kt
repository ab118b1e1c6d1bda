/*
 * Shows the list of per-location notification entries, with each row showing its location label
 * and sending row taps and delete taps to the two constructor callbacks. DiffCallback matches rows
 * by locationId and uses equality to decide whether a matched row needs rebinding. The view holder
 * sets its listeners once and reads the current model only when a click happens, so a click before
 * any model is set does nothing.
 */
package com.dalnotec.features.notifications.locationsettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.databinding.ItemLocationNotificationsBinding
import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter

class LocationNotificationsAdapter(
    private val onSelectClick: (LocationNotificationInfoUi) -> Unit,
    private val onDeleteClick: (locationId: Int) -> Unit
) : BaseRecyclerViewWithInnerViewHolderAdapter<LocationNotificationInfoUi, ItemLocationNotificationsBinding>(
    DiffCallback
) {
    /**
     * Matching by locationId lets DiffUtil treat a changed label as an update to the same row
     * rather than a removal plus an insert.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<LocationNotificationInfoUi>() {

        override fun areItemsTheSame(
            oldItem: LocationNotificationInfoUi,
            newItem: LocationNotificationInfoUi
        ): Boolean {
            return oldItem.locationId == newItem.locationId
        }

        override fun areContentsTheSame(
            oldItem: LocationNotificationInfoUi,
            newItem: LocationNotificationInfoUi
        ): Boolean {
            // Checked only for rows already matched by id; a false result makes the row bind
            // again.
            return oldItem == newItem
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseRecyclerViewWithInnerViewHolderAdapter<LocationNotificationInfoUi, ItemLocationNotificationsBinding>.BaseInnerViewHolder {
        return LocationNotificationsViewHolder(
            ItemLocationNotificationsBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    inner class LocationNotificationsViewHolder(binding: ItemLocationNotificationsBinding) :
        BaseInnerViewHolder(binding) {
        /**
         * Listeners are attached once per holder, not on every bind, so they must not capture a
         * specific item.
         */
        init {
            binding.root.setOnClickListener {
                getModel()?.let { safeModel ->
                    onSelectClick(safeModel)
                }
            }
            binding.actionDelete.setOnClickListener {
                getModel()?.let { safeModel ->
                    onDeleteClick(safeModel.locationId)
                }
            }
        }

        /**
         * Only the label is bound; no other field of the item appears in the row.
         */
        override fun onBind(item: LocationNotificationInfoUi) {
            binding.locationLabel.text = item.locationLabel
        }
    }
}
