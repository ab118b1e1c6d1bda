/*
 * Tells the notification details list how to recognise, inflate, diff and lay out setting rows
 * backed by NotificationSettingUi. Every view holder it creates receives the same
 * onSelectionChanged callback given to the constructor. Unlike the header, label and sub-header
 * providers, identity here is tracked by uid rather than by full equality.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemNotificationSettingBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationSettingUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Rows of type NotificationSettingUi in the notification details list.
 */
internal class NotificationSettingViewTypeProvider(
    private val onSelectionChanged: (NotificationSettingUi, Boolean) -> Unit
) :
    ViewHolderProvider<ItemNotificationSettingBinding, NotificationSettingUi> {

    /**
     * Claims only NotificationSettingUi instances, including instances of any subtype.
     */
    override fun isRelativeItem(item: Any): Boolean = item is NotificationSettingUi

    /**
     * The one onSelectionChanged function is shared by every setting row. Whoever builds this
     * provider receives each change as the row's NotificationSettingUi plus a Boolean.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> NotificationSettingUi?
    ): BaseViewHolderBinding<ItemNotificationSettingBinding, NotificationSettingUi> =
        NotificationSettingViewHolder(
            ItemNotificationSettingBinding.inflate(layoutInflater, parent, false),
            getItemByPosition, onSelectionChanged
        )

    override fun getDiffUtil(): DiffUtil.ItemCallback<NotificationSettingUi> =
        object : DiffUtil.ItemCallback<NotificationSettingUi>() {
            // Rows are matched by uid, so a setting whose other fields change keeps its row. Two
            // distinct settings that share a uid would be treated as the same item.
            override fun areItemsTheSame(oldItem: NotificationSettingUi, newItem: NotificationSettingUi): Boolean =
                oldItem.uid == newItem.uid

            // Reached only for matching uids. A difference in any other field makes the existing
            // row rebind in place rather than being replaced.
            override fun areContentsTheSame(oldItem: NotificationSettingUi, newItem: NotificationSettingUi): Boolean =
                oldItem == newItem
        }

    /**
     * Layout resource for setting rows. It is the layout that ItemNotificationSettingBinding is
     * built from.
     */
    override fun getLayoutId(): Int = R.layout.item_notification_setting
}
