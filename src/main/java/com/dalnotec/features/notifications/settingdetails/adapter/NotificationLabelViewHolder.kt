/*
 * Binds a plain label row by writing the item's label into the layout's root view. Item lookup is
 * delegated to the base holder through getItemByPosition.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import com.dalnotec.databinding.ItemNotificationLabelBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationLabelUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

internal class NotificationLabelViewHolder(
    binding: ItemNotificationLabelBinding,
    getItemByPosition: ((Int) -> NotificationLabelUi?)
) : BaseViewHolderBinding<ItemNotificationLabelBinding, NotificationLabelUi>(binding, getItemByPosition) {

    override fun onBind(item: NotificationLabelUi) = binding.run {
        root.text = item.label
    }
}
