/*
 * Lists survey answers as rows of text plus a radio button from feedback_answer_item, passing the
 * data and optional callback to BaseRecyclerViewAdapter. getViewHolder builds a Holder, and
 * onBindViewHolder casts back to it before calling bind.
 */
package com.dalnotec.presentation.adapters.feedback

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.presentation.ui.feedback.questions.model.SurveyAnswerModel
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer

class SurveyAnswerAdapter(
        dataList: MutableList<SurveyAnswerModel> = mutableListOf(),
        callback: ((SurveyAnswerModel) -> Unit)? = null) : BaseRecyclerViewAdapter<SurveyAnswerModel>(dataList, R.layout.feedback_answer_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SurveyAnswerModel, position: Int) {
        val view = holder as Holder
        view.bind(item)
    }

    private class Holder : RecyclerView.ViewHolder, LayoutContainer {
        override val containerView: View

        constructor(itemView: View) : super(itemView) {
            this.containerView = itemView
        }

        /**
         * The radio button only mirrors the model's isSelected, so a choice must be written to the
         * model and the row rebound before it shows. Views are found again on each bind.
         */
        fun bind(data: SurveyAnswerModel) {
            containerView.findViewById<TextView>(R.id.tvAnswer).text = data.answer
            containerView.findViewById<RadioButton>(R.id.rbAnswer).isChecked = data.isSelected
        }
    }
}
