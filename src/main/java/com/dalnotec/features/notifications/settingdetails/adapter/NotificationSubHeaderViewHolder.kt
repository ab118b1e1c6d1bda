/*
 * Binds a sub-header row. Unlike the other holders, it writes subHeaderLabel into the binding's
 * label child view rather than the root, and it passes item lookup to the base holder.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import com.dalnotec.databinding.ItemNotificationSubHeaderBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationSubHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

internal class NotificationSubHeaderViewHolder(
    binding: ItemNotificationSubHeaderBinding,
    getItemByPosition: ((Int) -> NotificationSubHeaderUi?)
) : BaseViewHolderBinding<ItemNotificationSubHeaderBinding, NotificationSubHeaderUi>(binding, getItemByPosition) {

    override fun onBind(item: NotificationSubHeaderUi) = binding.run {
        label.text = item.subHeaderLabel
    }
}
