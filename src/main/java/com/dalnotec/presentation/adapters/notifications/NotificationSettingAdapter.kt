/*
 * Lists notification settings, one row per item, with push and email switches whose flips are
 * written back into the item and reported through onSettingChanged. Two adapter flags steer this:
 * isEnabled is read when a row is bound and decides whether the switches can be used, and isReady
 * is read each time a switch flips and decides whether the flip counts.
 */
package com.dalnotec.presentation.adapters.notifications

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.notifications.NotificationSettingItem
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class NotificationSettingAdapter(var onSettingChanged: (() -> Unit)? = null)
    : BaseRecyclerViewAdapter<NotificationSettingItem>(ArrayList(), R.layout.notification_settings_item, null) {

    /**
     * Applied to both switches in onBindViewHolder; changing it alone leaves rows already on
     * screen as they are until they are bound again.
     */
    var isEnabled = false
    /**
     * While false, switch flips leave the item unchanged and report nothing, even though the
     * switch shows the new position.
     */
    var isReady = false

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = view.findViewById(R.id.tvSubTitle)
        val pushButton: SwitchCompat = view.findViewById(R.id.pushSetting)
        val emailButton: SwitchCompat = view.findViewById(R.id.emailSetting)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NotificationSettingItem, position: Int) {
        holder as Holder
        val context = holder.itemView.context

        // Only CHECK_IN and CHECK_OUT set the texts; any other type leaves both texts as they
        // were.
        when(item.type) {
            NotificationSubscription.ENotificationType.CHECK_IN -> {
                holder.tvTitle.text = context.resources.getString(R.string.Contractor_Check_ins)
                holder.tvSubTitle.text = context.resources.getString(R.string.Notify_me_whenever_a_Contractor_checks_in)
            }
            NotificationSubscription.ENotificationType.CHECK_OUT -> {
                holder.tvTitle.text = context.resources.getString(R.string.contractor_check_outs)
                holder.tvSubTitle.text = context.resources.getString(R.string.notify_me_whenever_a_contractor_checks_out)
            }
            else -> {}
        }

        // Toggling stores the new checked state and reports a change only when it differs from
        // the stored flag, so the programmatic isChecked calls below leave the item untouched.
        holder.pushButton.setOnCheckedChangeListener { _, isChecked ->
            if(isReady && item.pushCheck != isChecked){
                // The item is changed in place, so the new value lives in the adapter's list;
                // onSettingChanged gets no arguments and must read the items to learn what
                // changed.
                item.pushCheck = isChecked
                onSettingChanged?.invoke()
            }
        }

        holder.emailButton.setOnCheckedChangeListener { _, isChecked ->
            if(isReady && item.emailCheck != isChecked){
                item.emailCheck = isChecked
                onSettingChanged?.invoke()
            }
        }

        holder.pushButton.isEnabled = isEnabled
        // The listeners are set before isChecked here, so these assignments fire them; the new
        // state matches the item's flag, so nothing is changed or reported.
        holder.pushButton.isChecked = item.pushCheck
        holder.emailButton.isEnabled = isEnabled
        holder.emailButton.isChecked = item.emailCheck
    }
}
