/*
 * Base holder that lets the adapter bind any check-list row type through one call taking the
 * response and its click listener.
 */
package com.dalnotec.checklist.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.checklist.view.adapter.CheckListResponseListener
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse

abstract class CheckListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: CheckListResponse, clickListener: CheckListResponseListener)
}
