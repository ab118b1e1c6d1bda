/*
 * Shows question-and-answer pairs from FeedbackAnswer items in feedback_wo_question_item rows,
 * handing the list and optional callback to BaseRecyclerViewAdapter. getViewHolder builds a
 * Holder, and onBindViewHolder casts back to it and calls bind, which fills the row or hides it
 * when the answer is empty.
 */
package com.dalnotec.presentation.adapters.feedback

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer

class FeedbackWoAnswerAdapter(
        dataList: MutableList<FeedbackAnswer> = mutableListOf(),
        callback: ((FeedbackAnswer) -> Unit)? = null) : BaseRecyclerViewAdapter<FeedbackAnswer>(dataList, R.layout.feedback_wo_question_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FeedbackAnswer, position: Int) {
        // The cast holds only while every holder passed in was made by getViewHolder above.
        val view = holder as Holder
        view.bind(item)
    }

    private class Holder : RecyclerView.ViewHolder, LayoutContainer {
        override val containerView: View

        constructor(itemView: View) : super(itemView) {
            this.containerView = itemView
        }

        fun bind(data: FeedbackAnswer) {
            // An empty answer collapses the row with GONE. The VISIBLE in the other branch is
            // needed because a recycled holder may still be GONE from an earlier item.
            if (data.answer.isEmpty()) {
                containerView.visibility = View.GONE
            } else {
                containerView.visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvQuestion).text = data.question
                containerView.findViewById<TextView>(R.id.tvAnswer).text = data.answer
            }
        }
    }

}
