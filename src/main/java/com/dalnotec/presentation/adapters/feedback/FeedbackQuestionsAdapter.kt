/*
 * Shows survey questions, each with its own nested list of answers. Picking an answer selects it
 * and deselects the others, marks the question answered, clears its warning and redraws that
 * question's row. After every pick the whole original list is checked, and the all-answered
 * listener runs when no question is left unanswered. The required-answer warning is shown or
 * hidden from the question model on each bind.
 */
package com.dalnotec.presentation.adapters.feedback

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.presentation.ui.feedback.questions.model.FeedbackQuestionModel
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer

class FeedbackQuestionsAdapter(
        dataList: List<FeedbackQuestionModel> = ArrayList(),
        var onAllQuestionsAnsweredListener: (() -> Unit)? = null
) : BaseRecyclerViewAdapter<FeedbackQuestionModel>(dataList.toMutableList(), R.layout.feedback_question_item, null) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FeedbackQuestionModel, position: Int) {
        (holder as Holder).bind(item, position)
    }

    inner class Holder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(data: FeedbackQuestionModel, position: Int) {
            containerView.findViewById<TextView>(R.id.tvQuestion).text = data.surveyQuestion.question

            with(containerView.findViewById<RecyclerView>(R.id.rvAnswers)) {
                // A new nested adapter and layout manager are built on every bind, so the answer
                // list always mirrors the current model state.
                val surveyAnswerAdapter = SurveyAnswerAdapter(data.surveyAnswerList.toMutableList())
                layoutManager = LinearLayoutManager(containerView.context)
                adapter = surveyAnswerAdapter
                surveyAnswerAdapter.callback = { answer ->
                    data.surveyAnswerList.forEach {
                        // Selection goes by equality: every answer equal to the chosen one is
                        // marked selected and all others are cleared.
                        it.isSelected = it == answer
                    }

                    surveyAnswerAdapter.notifyDataSetChanged()

                    data.surveyQuestion.isValidationWarningVisible = false
                    data.surveyQuestion.isAnswered = true
                    notifyItemChanged(position)

                    val anyUnAnswersQuestion = originalList.firstOrNull { !it.surveyQuestion.isAnswered }
                    if(anyUnAnswersQuestion == null) {
                        // Runs on every pick made once all questions are answered, not only on the
                        // first time the survey becomes complete.
                        onAllQuestionsAnsweredListener?.invoke()
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the warning's space in the layout, so showing it
            // does not change the row height.
            containerView.findViewById<View>(R.id.tvRequiredWarning).visibility = if (data.surveyQuestion.isValidationWarningVisible) View.VISIBLE else View.INVISIBLE

        }
    }
}
