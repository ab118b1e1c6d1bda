/*
 * Shows a list of feedback questions passed in through the fragment arguments, lets the user pick
 * answers, and sends the chosen answers for a store and work order. newInstance packs the work
 * order id, store id and question list into the arguments. onViewCreated reads them back, fills
 * the adapter through the mapper and wires up the buttons. Tapping Done turns every adapter item
 * into a SurveyAnsweredQuestion and posts the list through the use case, whose subscription is
 * held in compositeDisposable. On success a fragment result is set and the back stack is popped;
 * cancelling progress or destroying the fragment clears any pending subscription.
 */
package com.dalnotec.presentation.ui.feedback.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentFeedbackQuestionsBinding
import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.feedback.PostSurveyAnswersUseCase
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.presentation.adapters.feedback.FeedbackQuestionsAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.feedback.questions.mapper.FeedbackQuestionModelMapper
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnsweredQuestion
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FeedbackQuestionsFragment : SCUIBaseFragment(R.layout.fragment_feedback_questions),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var postSurveyAnswersUseCase: PostSurveyAnswersUseCase

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    private val binding by viewBinding<FragmentFeedbackQuestionsBinding>(CreateMethod.BIND)
    private val adapter = FeedbackQuestionsAdapter()
    private val modelMapper = FeedbackQuestionModelMapper()

    /**
     * Declared as var because onCancelProgress swaps in a new instance, so postSurveyAnswersList
     * always adds to whichever container is current.
     */
    private var compositeDisposable = CompositeDisposable()

    init {
        // Injection runs at construction, so both @Inject fields are set before onViewCreated
        // reads userInfoRepo or Done posts the answers.
        SCApplication.component.inject(this)
    }

    /**
     * The getter builds a new lambda on each read. When it runs, it disposes the post in flight,
     * so neither onComplete nor onError fires after the user cancels.
     */
    override val onCancelProgress: (() -> Unit)?
        get() = {
            compositeDisposable.clear()
            compositeDisposable = CompositeDisposable()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_feedback_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both ids fall back to 0 when arguments are null, and getInt also returns 0 when the key
        // is absent.
        val workOrderId = arguments?.getInt(ARGUMENT_WO_ID) ?: 0
        val storeId = arguments?.getInt(ARGUMENT_STORE_ID) ?: 0

        with(binding) {

            rvQuestions.layoutManager = LinearLayoutManager(requireContext())
            rvQuestions.adapter = adapter

            val feedbackQuestionList: List<FeedbackQuestion> =
                getParcelableArgList(ARGUMENT_FEEDBACK_QUESTION_LIST, FeedbackQuestion::class.java)
                    ?: emptyList()
            // The mapper turns the domain questions into the adapter's item models, which carry
            // surveyQuestion and a surveyAnswerList with per-answer selection state.
            adapter.replaceAll(modelMapper.map(feedbackQuestionList))

            // When answering is optional, Done is enabled from the start. Otherwise it stays
            // disabled until the adapter reports that every question has an answer, and nothing
            // here disables it again.
            if (userInfoRepo.isAnsweringCustomQuestionOptional) {
                btnDone.isEnabled = true
            } else {
                btnDone.isEnabled = false
                adapter.onAllQuestionsAnsweredListener = {
                    binding.btnDone.isEnabled = true
                }
            }

            btnPrevious.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            btnDone.setOnClickListener {
                val surveyAnsweredQuestionList = adapter.getItems().map { item ->

                    val questionId = item.surveyQuestion.id
                    // A question with no selected answer is sent with answer id 0. For example,
                    // three questions with only two answered yield one entry whose answerId is 0.
                    val answerId = item.surveyAnswerList.firstOrNull { it.isSelected }?.id ?: 0

                    SurveyAnsweredQuestion(workOrderId, questionId, answerId)
                }

                postSurveyAnswersList(storeId, surveyAnsweredQuestionList)
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun postSurveyAnswersList(
        storeId: Int,
        surveyAnsweredQuestionList: List<SurveyAnsweredQuestion>
    ) {
        // Progress is shown before subscribing, and both callbacks stop it first, so the indicator
        // closes on either outcome.
        startProgress(getString(com.dalnotec.localization.R.string.Saving_dots))
        compositeDisposable.add(
            postSurveyAnswersUseCase
                .execute(
                    object : BaseCompletableResultObserver() {
                        override fun onComplete() {
                            stopProgress()
                            onPostSurveyAnswersList()
                        }

                        override fun onError(error: Throwable) {
                            stopProgress()
                            showError(error)
                        }
                    },
                    PostSurveyAnswersUseCase.RequestValues(storeId, surveyAnsweredQuestionList)
                )
        )
    }

    private fun onPostSurveyAnswersList() {
        // The bundle is empty, so a listener on this request key only learns that the answers were
        // saved.
        setFragmentResult("REQUEST_KEY_FEEDBACK_QUESTIONS", bundleOf())
        parentFragmentManager.popBackStack()
    }

    // Marks unanswered questions with a validation warning and scrolls to the first of them
    private fun isAnswersValid(): Boolean {
        // Starts true and is flipped by any item that lacks a selected answer; map is used only
        // for its side effect on each item.
        var isValid = true

        adapter.getItems()
            .map { item ->
                val selectedAnswer = item.surveyAnswerList.firstOrNull { it.isSelected }
                if (selectedAnswer == null) {
                    item.surveyQuestion.isValidationWarningVisible = true
                    isValid = false
                }
            }

        if (!isValid) {

            // A full refresh is needed so the warning flags set above are redrawn on every visible
            // row.
            adapter.notifyDataSetChanged()

            // Flags are never reset in this method, so this finds the first flagged item in list
            // order, including any flagged by an earlier call.
            val firstNotAnsweredQuestionModel = adapter.getItems()
                .firstOrNull { it.surveyQuestion.isValidationWarningVisible }

            if (firstNotAnsweredQuestionModel != null)
                binding.rvQuestions
                    .smoothScrollToPosition(adapter.getPosition(firstNotAnsweredQuestionModel))

            return false
        }
        return true
    }

    companion object {

        private const val ARGUMENT_WO_ID = "FeedbackQuestionsFragment.ARGUMENT_WO_ID"
        private const val ARGUMENT_STORE_ID = "FeedbackQuestionsFragment.ARGUMENT_STORE_ID"
        private const val ARGUMENT_FEEDBACK_QUESTION_LIST =
            "FeedbackQuestionsFragment.ARGUMENT_FEEDBACK_QUESTION_LIST"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type.
         */
        fun newInstance(workOrderId: Int, storeId: Int, feedbackQuestionList: List<FeedbackQuestion>): Fragment {
            return FeedbackQuestionsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(ARGUMENT_WO_ID, workOrderId)
                        putInt(ARGUMENT_STORE_ID, storeId)
                        putParcelableArrayList(
                            ARGUMENT_FEEDBACK_QUESTION_LIST,
                            ArrayList(feedbackQuestionList)
                        )
                    }
                }
        }
    }
}
