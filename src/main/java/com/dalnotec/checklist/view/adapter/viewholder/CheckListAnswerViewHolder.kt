/*
 * Binds one check-list response into an answer row: create inflates the row layout under its
 * parent, then the adapter calls bind, which hands both the response and the click listener to the
 * generated binding.
 */
package com.dalnotec.checklist.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnotec.checklist.view.adapter.CheckListResponseListener
import com.dalnotec.databinding.ListItemCheckListAnswerBinding
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse

class CheckListAnswerViewHolder(val binding: ListItemCheckListAnswerBinding) :
    CheckListViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself; attaching
         * here as well would fail when it is added.
         */
        fun create(parent: ViewGroup): CheckListAnswerViewHolder =
            CheckListAnswerViewHolder(
                ListItemCheckListAnswerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun bind(item: CheckListResponse, clickListener: CheckListResponseListener) {
        binding.response = item
        binding.clickListener = clickListener
        // Applies the bound values now, so a recycled row never briefly shows the previous
        // response.
        binding.executePendingBindings()
    }
}
