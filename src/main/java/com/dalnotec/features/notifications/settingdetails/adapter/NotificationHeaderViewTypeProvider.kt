/*
 * Tells the notification details list how to recognise, inflate, diff and lay out header rows
 * backed by NotificationHeaderUi. Each view holder gets the list's position lookup, which can
 * return null.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemNotificationHeaderBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationHeaderUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Rows of type NotificationHeaderUi in the notification details list.
 */
internal class NotificationHeaderViewTypeProvider() :
    ViewHolderProvider<ItemNotificationHeaderBinding, NotificationHeaderUi> {

    /**
     * Matches by runtime type alone, so an instance of any subtype of NotificationHeaderUi is also
     * claimed by this provider.
     */
    override fun isRelativeItem(item: Any): Boolean = item is NotificationHeaderUi

    /**
     * Inflates with attachToParent set to false because RecyclerView attaches row views itself.
     * Passing parent still lets the layout's own layout params apply.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> NotificationHeaderUi?
    ): BaseViewHolderBinding<ItemNotificationHeaderBinding, NotificationHeaderUi> =
        NotificationHeaderViewHolder(
            ItemNotificationHeaderBinding.inflate(layoutInflater, parent, false),
            getItemByPosition
        )

    override fun getDiffUtil(): DiffUtil.ItemCallback<NotificationHeaderUi> =
        object : DiffUtil.ItemCallback<NotificationHeaderUi>() {
            // Identity is full equality, so a header whose content changes counts as a different
            // item. The diff then removes the old row and inserts a new one instead of rebinding
            // in place.
            override fun areItemsTheSame(oldItem: NotificationHeaderUi, newItem: NotificationHeaderUi): Boolean =
                oldItem == newItem

            // DiffUtil calls this only after areItemsTheSame has returned true. Since both checks
            // are the same equality, this always returns true when it is reached.
            override fun areContentsTheSame(oldItem: NotificationHeaderUi, newItem: NotificationHeaderUi): Boolean =
                oldItem == newItem
        }

    /**
     * Layout resource for this row type. It is the layout that ItemNotificationHeaderBinding is
     * built from.
     */
    override fun getLayoutId(): Int = R.layout.item_notification_header
}
