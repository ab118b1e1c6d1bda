/*
 * Binds a header row by writing the item's headerLabel into the layout's root view.
 * getItemByPosition is handed unchanged to the base holder, which uses it for item lookup.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import com.dalnotec.databinding.ItemNotificationHeaderBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

internal class NotificationHeaderViewHolder(
    binding: ItemNotificationHeaderBinding,
    getItemByPosition: ((Int) -> NotificationHeaderUi?)
) : BaseViewHolderBinding<ItemNotificationHeaderBinding, NotificationHeaderUi>(binding, getItemByPosition) {

    override fun onBind(item: NotificationHeaderUi) = binding.run {
        root.text = item.headerLabel
    }
}
