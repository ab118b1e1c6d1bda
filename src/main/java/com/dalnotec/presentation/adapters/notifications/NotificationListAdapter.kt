/*
 * Shows notification subscriptions as rows with the store name and address, each row with a delete
 * button. Row taps go to the callback handed to the base adapter, while delete taps go to onDelete
 * with the subscription bound to that row.
 */
package com.dalnotec.presentation.adapters.notifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class NotificationListAdapter(
    var onDelete: ((item: NotificationSubscription) -> Unit)? = null,
    callback: ((NotificationSubscription) -> Unit)? = null
) : BaseRecyclerViewAdapter<NotificationSubscription>(ArrayList(), R.layout.notification_list_item, callback) {

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val btnDelete: ImageView = view.findViewById(R.id.btnDelete)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NotificationSubscription, position: Int) {
        holder as Holder

        holder.tvName.text = item.storeName
        holder.tvAddress.text = item.storeAddress
        // Set again on every bind so a recycled row reports the subscription it now shows; with
        // onDelete null the tap does nothing.
        holder.btnDelete.setOnClickListener {
            onDelete?.invoke(item)
        }
    }
}
