/*
 * Binds a setting row whose root is a checkable view: its label and checked state come from the
 * item. User toggles are reported through onSelectionChanged along with the item currently bound.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import com.dalnotec.databinding.ItemNotificationSettingBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationSettingUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

internal class NotificationSettingViewHolder(
    binding: ItemNotificationSettingBinding,
    getItemByPosition: ((Int) -> NotificationSettingUi?),
    onSelectionChanged: (NotificationSettingUi, Boolean) -> Unit
) : BaseViewHolderBinding<ItemNotificationSettingBinding, NotificationSettingUi>(binding, getItemByPosition) {

    init {
        // The listener is registered once per holder. The item is fetched at callback time, so a
        // recycled holder reports its current row, and nothing is sent if getItem returns null.
        binding.root.setOnCheckedChangeListener { buttonView, isChecked ->
            getItem()?.let { onSelectionChanged(it, isChecked) }
        }
    }

    override fun onBind(item: NotificationSettingUi) = binding.run {
        root.run {
            text = item.label
            isChecked = item.isEnabled
        }
    }

    /**
     * Payload binds refresh only the checked state, leaving the label as the full bind set it.
     */
    override fun onBind(item: NotificationSettingUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        binding.apply {
            root.isChecked = item.isEnabled
        }
    }
}
