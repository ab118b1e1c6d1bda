/*
 * Lets the user rate a work order's provider or view an existing rating, switching between an
 * editable layout and a read-only layout chosen from the arguments and the work order's stored
 * feedback. User input goes through validateScreen, which enables the done button. onDoneClick
 * then either switches to editing, opens the custom questions child fragment, or posts the review
 * through the view model. The view model answers through side effects: a posted review triggers a
 * reload of the work order, and when it arrives the confirm dialog is shown and the screen goes
 * back to read-only mode. The handlers share isWorkComplete, isNewFeedbackMode and the loaded
 * question list.
 */
package com.dalnotec.presentation.ui.feedback.reviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentFeedbackWoBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.adapters.feedback.FeedbackWoAnswerAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.feedback.FeedbackConfirmFragment
import com.dalnotec.presentation.ui.feedback.questions.FeedbackQuestionsFragment
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.tools.extension.format
import com.dalnotec.scsdk.application.tools.extension.getValueNonNull
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.application.tools.extension.setColor
import com.dalnotec.scsdk.application.tools.rx.AutoDisposable
import com.dalnotec.scsdk.application.tools.rx.addTo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.feedback.EFeedbackType
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class FeedbackWoFragment : SCUIBaseFragment(R.layout.fragment_feedback_wo), ProgressDelegate by ProgressDelegateImpl() {
    private val binding: FragmentFeedbackWoBinding by viewBinding(CreateMethod.BIND)
    /**
     * Scores from 1 to this limit need a comment before Done is enabled, and higher scores do not.
     * With the limit of 2, two stars and no comment keep Done disabled, while three stars enable
     * it.
     */
    private val LIMIT_STARS_FOR_COMMENT = 2
    /**
     * Bound to the fragment lifecycle in onCreate, so the timer subscribed in postFeedbackDelayed
     * is disposed with it.
     */
    private val autoDisposable = AutoDisposable()

    private val viewModel: FeedbackWoViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[FeedbackWoViewModel::class.java]
    }
    private val adapter by lazy { FeedbackWoAnswerAdapter() }
    /**
     * Cleared when the screen opens on an existing or non-creatable review, or after a review is
     * posted. Only this mode fetches custom questions and routes Done to them.
     */
    private var isNewFeedbackMode = true
    /**
     * Set by the yes/no choice and read by onDoneClick, where only a completed job leads to the
     * questions step.
     */
    private var isWorkComplete = true
    private var feedbackQuestionList: List<FeedbackQuestion> = emptyList()
    private var isEditable = true
    /**
     * The mode is read from the layout itself, so setReviewInfoMode and setReviewSetupMode must
     * set layRating visibility before validateScreen or onDoneClick query it.
     */
    private val isReviewInfoMode get() = binding.layRating.isVisible
    /**
     * Evaluated on every access, so the feature flag is read live rather than cached.
     */
    private val isNeedCustomQuestions get() = userInfoRepo.isFeatureEnabled(FeatureParams.FEEDBACK_CUSTOM_QUESTIONS)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    private lateinit var workOrder: WorkOrder
    private var provider: Provider? = null

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoDisposable.bindTo(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the view lifecycle so effects only touch a live binding. The observers are
        // removed again in onDestroyView.
        viewModel.sideEffect.observe(viewLifecycleOwner, ::handleSideEffect)

        // The parent screen's params supply the preselected feedback score and the fallback work
        // order.
        val parent = getValueNonNull<WorkOrderDetailsParams>(
            "REQUEST_KEY_WORK_ORDER_DETAILS"
        ).value

        // A work order passed under "WO_EXT" takes precedence over the parent's one.
        workOrder = arguments?.getParcelable("WO_EXT") ?: parent.workOrder

        binding.run {
            ratingBar.setColor(BrandbookR.color.primary)
            ratingBarEdit.setColor(BrandbookR.color.primary)
            isEditable = arguments?.getBoolean(ARGS_IS_EDITABLE, true) ?: true

            // Creation is offered only when a score was preselected, editing is allowed and no
            // feedback exists yet. Without feedback every rating section and Done are hidden. With
            // feedback the read-only view is shown. For example, score 4, editable and no feedback
            // lead to setup mode with four stars.
            if (parent.feedbackScore == null || !isEditable || workOrder.feedback != null) {
                isNewFeedbackMode = false
                if (workOrder.feedback == null) {
                    layRatingEdit.isGone = true
                    layRating.isGone = true
                    btnDone.isGone = true
                } else {
                    setReviewInfoMode()
                }
            } else {
                setReviewSetupMode()
                // Runs after setReviewSetupMode, which copies ratingBar into ratingBarEdit, so the
                // preselected score overrides that copy.
                ratingBarEdit.rating = parent.feedbackScore?.toFloat() ?: DEFAULT_RATING
            }

            layWoCompleteYes.setOnClickListener { onSelectWoCompleteYes() }
            layWoCompleteNo.setOnClickListener { onSelectWoCompleteNo() }
            ratingBarEdit.setOnSelectListener(
                FeedbackWoFragmentOnViewCreatedClosure2x3(this, this@FeedbackWoFragment)
            )
            etComment.onTextChanged { validateScreen() }
            tvSeeAllReviews.setOnClickListener { onSeeAllReviews() }
            btnDone.setOnClickListener { onDoneClick() }
            // Sets the initial enabled state. In setup mode neither yes nor no is selected, so
            // Done starts disabled.
            validateScreen()
        }

        // The questions child fragment signals completion here. The result bundle is ignored and
        // the review is posted shortly afterwards.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_FEEDBACK_QUESTIONS,
            this
        ) { _, _ -> postFeedbackDelayed() }
    }

    private fun onSelectWoCompleteYes() {
        binding.run {
            // The early return keeps repeated taps from resetting the visibility and label state.
            if (btnWoCompleteYes.isSelected) return
            isWorkComplete = true
            btnWoCompleteNo.isSelected = false
            btnWoCompleteYes.isSelected = true

            layRatingEdit.isVisible = true
            layStarSelect.isVisible = true
            // Zero stars means no score has been picked, so the comment field and Done stay
            // hidden.
            val isZeroRating = ratingBarEdit.rating == DEFAULT_RATING
            etComment.isVisible = !isZeroRating
            btnDone.isVisible = !isZeroRating

            // The NEXT label matches onDoneClick's questions branch, which also needs
            // isWorkComplete, already true here.
            if (isNeedCustomQuestions && isNewFeedbackMode && feedbackQuestionList.isNotEmpty()) {
                btnDone.setText(LocalizationR.string.NEXT)
            } else {
                btnDone.setText(LocalizationR.string.Done)
            }
            validateScreen()
        }
    }

    private fun onSelectWoCompleteNo() {
        binding.run {
            if (btnWoCompleteNo.isSelected) return
            isWorkComplete = false
            btnWoCompleteYes.isSelected = false
            btnWoCompleteNo.isSelected = true

            layRatingEdit.isVisible = true
            // A "no" answer hides the stars. validateScreen then requires a non-empty comment, and
            // postFeedback sends score 0.
            layStarSelect.isVisible = false
            etComment.isVisible = true
            btnDone.isVisible = true
            btnDone.isVisible = true
            btnDone.text = resources.getString(LocalizationR.string.Send_Provider_back)
            validateScreen()
        }
    }

    /**
     * Shows the stored score and reloads the answers. The answers arrive as OnGetFeedbackWo, where
     * the comment becomes the first list row, which is why tvComment is hidden. Provider id 0 is
     * sent when the work order has no provider.
     */
    private fun setReviewInfoMode() {
        binding.run {
            layRating.isVisible = true
            tvTitle.isVisible = false
            layRatingEdit.isGone = true
            btnWoCompleteYes.isGone = true
            btnWoCompleteNo.isGone = true
            ratingBar.rating = workOrder.feedback?.score?.toFloat() ?: DEFAULT_RATING
            rvCustomQuestions.layoutManager = LinearLayoutManager(requireContext())
            rvCustomQuestions.adapter = adapter
            tvComment.text = workOrder.feedback?.comment.orEmpty()
            tvComment.isGone = true
            // Done becomes an Edit Rating button, shown only when editing is allowed, and handled
            // by onDoneClick's first branch.
            btnDone.isVisible = isEditable
            btnDone.setText(LocalizationR.string.Edit_Rating)
            viewModel.getFeedbackWo(
                workOrder.id,
                workOrder.provider?.id ?: DEFAULT_PROVIDER_ID,
                isNeedCustomQuestions
            )
        }
    }

    /**
     * Copies the read-only score and comment into the editable widgets, so editing starts from the
     * existing review. Both choices are deselected and Done is hidden until a yes/no tap reveals
     * it.
     */
    private fun setReviewSetupMode() {
        binding.run {
            tvTitle.isVisible = true
            btnDone.isVisible = false
            layStarSelect.isVisible = true
            btnWoCompleteYes.isVisible = true
            btnWoCompleteNo.isVisible = true
            layRating.isVisible = false
            ratingBarEdit.rating = ratingBar.rating
            etComment.setText(tvComment.text)
            btnWoCompleteYes.isSelected = false
            btnWoCompleteNo.isSelected = false

            // Questions are fetched only for new feedback. The Done label is set once
            // OnGetFeedbackQuestionList arrives.
            if (isNeedCustomQuestions && isNewFeedbackMode) {
                viewModel.getFeedbackQuestionList(workOrder.store?.id ?: DEFAULT_STORE_ID)
            } else {
                btnDone.setText(LocalizationR.string.Done)
            }
        }
    }

    /**
     * The branch order matters: the read-only check comes first, so a tap on Edit Rating never
     * posts or opens the questions step.
     */
    private fun onDoneClick() {
        when {
            isReviewInfoMode -> {
                setReviewSetupMode()
                validateScreen()
            }
            /**
             * 1. Режим создания FB
             * 2. Сейчас не важно какая будет оценка
             * 3. Включена функция FEEDBACK_CUSTOM_QUESTIONS
             * 4. Есть хоть один вопрос
             */
            isNewFeedbackMode && isWorkComplete && isNeedCustomQuestions && feedbackQuestionList.isNotEmpty() -> {
                val fragment: Fragment = FeedbackQuestionsFragment.newInstance(
                    workOrder.id,
                    workOrder.store?.id ?: DEFAULT_STORE_ID,
                    feedbackQuestionList
                )
                // The questions screen is added to the back stack, so back returns to this form.
                // The commit is allowed even after state is saved, and in that case the
                // transaction may be lost.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.feedbackQuestionsFragment, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
            else -> postFeedback()
        }
    }

    /**
     * Only a "yes" answer sends the star score, truncated to an Int, so 4.5 becomes 4. A "no"
     * answer sends Unsatisfactory with score 0.
     */
    private fun postFeedback() {
        var type: EFeedbackType
        var score = 0
        if (binding.btnWoCompleteYes.isSelected) {
            type = EFeedbackType.Satisfactory
            score = binding.ratingBarEdit.rating.toInt()
        } else {
            type = EFeedbackType.Unsatisfactory
        }
        viewModel.postWorkOrderReview(
            workOrder.id,
            workOrder.store?.id ?: DEFAULT_STORE_ID,
            binding.etComment.text.toString(),
            type,
            score
        )
    }

    /**
     * The dialog cannot be cancelled. The sticky event is posted even when no activity is
     * attached, so subscribers that register later still receive the updated work order.
     */
    private fun showConfirmFragment(isStatusChanged: Boolean = false) {
        activity?.let {
            val bundle = Bundle()
            bundle.putParcelable("WO_EXT", workOrder)
            bundle.putBoolean("IS_STATUS_CHANGED", isStatusChanged)
            val dialogFragment = FeedbackConfirmFragment.newInstance(bundle).apply {
                isCancelable = false
            }
            dialogFragment.show(it.supportFragmentManager, "dialog")
        }
        EventBus.getDefault().postSticky(UpdateWorkOrderEvent(workOrder))
    }

    /**
     * Example: yes with 2 stars and no comment gives a disabled button and the rating_limit_hint,
     * 3 stars enable it, and 0 stars keep it disabled.
     */
    internal fun validateScreen() {
        binding.run {
            // In read-only mode the button stays enabled, since it acts as Edit Rating.
            btnDone.isEnabled = isReviewInfoMode
            if (isReviewInfoMode) return@run
            val score = ratingBarEdit.rating.toInt()
            val comment = etComment.text.toString()

            val isActive = when {
                btnWoCompleteNo.isSelected -> {
                    comment.isNotEmpty()
                }
                btnWoCompleteYes.isSelected -> {
                    score > LIMIT_STARS_FOR_COMMENT || (score in 1..LIMIT_STARS_FOR_COMMENT && comment.isNotEmpty())
                }
                else -> false
            }

            btnDone.isEnabled = isActive

            when {
                btnWoCompleteNo.isSelected && comment.isEmpty() -> {
                    binding.etComment.hint = getString(LocalizationR.string.Required_Comments)
                }
                // This hint is chosen from the score alone, so a low score with no comment gets it
                // even before yes or no is picked.
                score in 1..LIMIT_STARS_FOR_COMMENT && comment.isEmpty() -> {
                    binding.etComment.hint = getString(LocalizationR.string.rating_limit_hint)
                }
                else -> {
                    binding.etComment.hint = getString(LocalizationR.string.Leave_your_comment)
                }
            }
        }
    }

    private fun handleSideEffect(effect: FeedbackWoViewModel.SideEffect) {
        binding.run {
            when (effect) {
                is FeedbackWoViewModel.SideEffect.OnGetFeedbackWo -> {
                    provider = effect.provider
                    tvRating.text = effect.provider.reviewsInfo.rating.format(1)
                    val list = effect.feedbackAnswerList.toMutableList()
                    val comment = workOrder.feedback?.comment.orEmpty()
                    if (comment.isNotEmpty()) {
                        // The stored comment is prepended as the first answer row.
                        list.add(0, FeedbackAnswer(getString(LocalizationR.string.feedback__comment_title), comment))
                    }
                    adapter.replaceAll(list)
                }
                is FeedbackWoViewModel.SideEffect.OnPostWorkOrderReview -> {
                    // Local feedback is updated only for a "yes" answer. It is created with the
                    // current user's name and the current time when absent, and then reloaded from
                    // the server.
                    if (btnWoCompleteYes.isSelected) {
                        if (workOrder.feedback == null) workOrder.feedback =
                            Feedback().apply {
                                userName = userInfoRepo.user.fullName
                                date = Date(System.currentTimeMillis())
                            }
                        workOrder.feedback?.score = effect.score
                        workOrder.feedback?.comment = effect.comment
                    }
                    viewModel.getWorkOrderById(workOrder.id)
                }
                is FeedbackWoViewModel.SideEffect.OnGetWorkOrder -> {
                    // The status is compared as text to tell the confirm dialog whether it
                    // changed. The locally set feedback is carried onto the reloaded work order.
                    // Clearing isNewFeedbackMode makes later edits skip the questions step.
                    val isStatusChanged =
                        workOrder.status.toString() != effect.wo.status.toString()
                    val feedback = workOrder.feedback
                    workOrder = effect.wo
                    workOrder.feedback = feedback
                    isNewFeedbackMode = false
                    showConfirmFragment(isStatusChanged)
                    setReviewInfoMode()
                }
                is FeedbackWoViewModel.SideEffect.OnGetFeedbackQuestionList -> {
                    // The Done label follows the list: Done when it is empty, NEXT otherwise.
                    feedbackQuestionList = effect.feedbackQuestionList
                    val textId = if (feedbackQuestionList.isEmpty()) {
                        LocalizationR.string.Done
                    } else {
                        LocalizationR.string.NEXT
                    }
                    binding.btnDone.setText(textId)
                }
                FeedbackWoViewModel.SideEffect.HideProgress -> stopProgress()
                is FeedbackWoViewModel.SideEffect.ShowProgress -> {
                    startProgress(getString(effect.res))
                }
                is FeedbackWoViewModel.SideEffect.ShowError -> {
                    showError(effect.throwable)
                }
            }
        }
    }

    private fun onSeeAllReviews() {
        startActivity(
            FlowContainerActivity.newIntent(
                requireActivity(),
                NavigationEventParams.Feedbacks(
                    FeedBackParamsUi(
                        workOrder.store?.id ?: DEFAULT_STORE_ID,
                        fromWoFeedback = true,
                        provider = provider,
                        showDetailsReviewOnly = true
                    )
                )
            )
        )
    }

    override fun onDestroyView() {
        // Removes the observers before the view goes, so no effect reaches a destroyed binding.
        viewModel.sideEffect.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Calls postFeedback 100 ms after the questions result, on the main thread. The subscription
     * is disposed with the fragment lifecycle.
     */
    private fun postFeedbackDelayed() {
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                postFeedback()
            }
            .addTo(autoDisposable)
    }

    companion object {
        /**
         * The zero ids are sent as fallbacks when the work order has no store or provider. A zero
         * rating means no score has been chosen.
         */
        private const val DEFAULT_RATING = 0f
        private const val DEFAULT_PROVIDER_ID = 0
        private const val DEFAULT_STORE_ID = 0
        const val ARGS_IS_EDITABLE = "IS_EDITABLE"
        const val REQUEST_KEY_FEEDBACK_QUESTIONS = "REQUEST_KEY_FEEDBACK_QUESTIONS"

        /**
         * The bundle may carry "WO_EXT" and ARGS_IS_EDITABLE. When ARGS_IS_EDITABLE is missing,
         * editing defaults to allowed.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): FeedbackWoFragment =
            FeedbackWoFragment().apply { arguments = args }
    }
}
