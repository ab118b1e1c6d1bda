/*
 * Tells RecyclerView's DiffUtil how to match asset attribute rows across list updates. It also
 * decides when a Boolean value change is sent as a payload instead of triggering a full rebind.
 */
package com.dalnotec.features.managedasset.common

import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

object AssetAttributesDiffCallbacks : DiffUtil.ItemCallback<AssetAttributeUi>() {

    /**
     * Both id and attributeId must match for two rows to count as the same item.
     */
    override fun areItemsTheSame(oldItem: AssetAttributeUi, newItem: AssetAttributeUi) =
        oldItem.id == newItem.id && oldItem.attributeId == newItem.attributeId

    /**
     * Contents are compared only through each item's hashCode.
     */
    override fun areContentsTheSame(oldItem: AssetAttributeUi, newItem: AssetAttributeUi) =
        oldItem.hashCode() == newItem.hashCode()

    // A changed Boolean value is delivered as a payload (the new item) for a partial rebind
    override fun getChangePayload(oldItem: AssetAttributeUi, newItem: AssetAttributeUi): Any? {
        val oldValue = oldItem.value
        val newValue = newItem.value
        // If either side is Boolean and they differ, for example false to true, newItem is
        // returned; otherwise the default from the superclass (null) is used.
        return if (oldValue is Boolean || newValue is Boolean) {
            if (oldValue == newValue) {
                super.getChangePayload(oldItem, newItem)
            } else {
                newItem
            }
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }

}
