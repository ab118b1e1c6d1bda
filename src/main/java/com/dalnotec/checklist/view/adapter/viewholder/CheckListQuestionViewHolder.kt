/*
 * Shows one check-list response as a question row: create inflates the question layout and bind
 * gives the response to the binding.
 */
package com.dalnotec.checklist.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnotec.checklist.view.adapter.CheckListResponseListener
import com.dalnotec.databinding.ListItemCheckListQuestionBinding
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponse

class CheckListQuestionViewHolder(val binding: ListItemCheckListQuestionBinding) :
    CheckListViewHolder(binding.root) {

    companion object {
        /**
         * Uses the parent's context so the row inflates with the parent's theme, and passes false
         * so RecyclerView does the attaching.
         */
        fun create(parent: ViewGroup): CheckListQuestionViewHolder =
            CheckListQuestionViewHolder(
                ListItemCheckListQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun bind(item: CheckListResponse, clickListener: CheckListResponseListener) {
        binding.response = item
        // Runs the pending bindings at once so the row shows this response before it is measured
        // and drawn.
        binding.executePendingBindings()
    }
}
