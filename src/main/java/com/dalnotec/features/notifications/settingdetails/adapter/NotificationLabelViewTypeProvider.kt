/*
 * Tells the notification details list how to recognise, inflate, diff and lay out caption rows
 * backed by NotificationLabelUi. NotificationLabelUi is a data class whose only constructor
 * property is title, so its equality, and therefore the diffing here, depends on title alone.
 */
package com.dalnotec.features.notifications.settingdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemNotificationLabelBinding
import com.dalnotec.features.notifications.settingdetails.model.NotificationLabelUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Rows of type NotificationLabelUi in the notification details list.
 */
internal class NotificationLabelViewTypeProvider() :
    ViewHolderProvider<ItemNotificationLabelBinding, NotificationLabelUi> {

    /**
     * Claims only NotificationLabelUi instances. Header, sub-header and setting items fail this
     * check.
     */
    override fun isRelativeItem(item: Any): Boolean = item is NotificationLabelUi

    /**
     * Inflated without attaching to parent, since RecyclerView adds the row view itself. The
     * position lookup passed along may return null for a position it cannot resolve.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> NotificationLabelUi?
    ): BaseViewHolderBinding<ItemNotificationLabelBinding, NotificationLabelUi> =
        NotificationLabelViewHolder(
            ItemNotificationLabelBinding.inflate(layoutInflater, parent, false),
            getItemByPosition
        )

    override fun getDiffUtil(): DiffUtil.ItemCallback<NotificationLabelUi> =
        object : DiffUtil.ItemCallback<NotificationLabelUi>() {
            // Same item exactly when the titles match. For example, captions titled "Orders" and
            // "Orders" are one item, while "Orders" and "Stores" count as a removal plus an
            // insertion.
            override fun areItemsTheSame(oldItem: NotificationLabelUi, newItem: NotificationLabelUi): Boolean =
                oldItem == newItem

            // Only reached once the titles already match, so with title as the sole compared
            // property this always returns true.
            override fun areContentsTheSame(oldItem: NotificationLabelUi, newItem: NotificationLabelUi): Boolean =
                oldItem == newItem
        }

    /**
     * Layout resource for caption rows. It is the layout that ItemNotificationLabelBinding is
     * built from.
     */
    override fun getLayoutId(): Int = R.layout.item_notification_label
}
