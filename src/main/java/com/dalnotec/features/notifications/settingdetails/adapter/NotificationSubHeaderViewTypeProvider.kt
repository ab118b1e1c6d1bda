/*
 * Tells the notification details list how to recognise, inflate, diff and lay out sub-header rows
 * backed by NotificationSubHeaderUi. Each view holder gets the list's nullable position lookup.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemNotificationSubHeaderBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationSubHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Rows of type NotificationSubHeaderUi in the notification details list.
 */
internal class NotificationSubHeaderViewTypeProvider() :
    ViewHolderProvider<ItemNotificationSubHeaderBinding, NotificationSubHeaderUi> {

    /**
     * Matches by runtime type alone, so only NotificationSubHeaderUi items and their subtypes land
     * here.
     */
    override fun isRelativeItem(item: Any): Boolean = item is NotificationSubHeaderUi

    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the row view itself.
     * Passing parent still supplies its layout params.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> NotificationSubHeaderUi?
    ): BaseViewHolderBinding<ItemNotificationSubHeaderBinding, NotificationSubHeaderUi> =
        NotificationSubHeaderViewHolder(
            ItemNotificationSubHeaderBinding.inflate(layoutInflater, parent, false),
            getItemByPosition
        )

    override fun getDiffUtil(): DiffUtil.ItemCallback<NotificationSubHeaderUi> =
        object : DiffUtil.ItemCallback<NotificationSubHeaderUi>() {
            // Identity is full equality, so a sub-header whose content changes is treated as a
            // removal plus an insertion, not as an update.
            override fun areItemsTheSame(oldItem: NotificationSubHeaderUi, newItem: NotificationSubHeaderUi): Boolean =
                oldItem == newItem

            // DiffUtil calls this only for pairs already judged the same item, and that judgement
            // was the same equality, so it always returns true here.
            override fun areContentsTheSame(oldItem: NotificationSubHeaderUi, newItem: NotificationSubHeaderUi): Boolean =
                oldItem == newItem
        }

    /**
     * Layout resource for sub-header rows. It is the layout that ItemNotificationSubHeaderBinding
     * is built from.
     */
    override fun getLayoutId(): Int = R.layout.item_notification_sub_header
}
