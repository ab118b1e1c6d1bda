/*
 * Shows a dialog that pages through a list of reviews passed in its arguments, one review at a
 * time, with its score, its comment and any question answers. onViewCreated maps the reviews into
 * mutable BrowserReviewModel entries, and showCurPosition renders the entry at curPosition after
 * every Next or Previous click. When the custom-questions feature is on, answers for an entry not
 * yet loaded are fetched through GetFeedbackAnswersUseCase while progress is shown. The result
 * arrives in onGetFeedbackAnswerList, which caches it on the entry and sets isUpdated, so later
 * visits render from memory. Pending requests sit in compositeDisposable, which is cleared on
 * progress cancel and when the view is destroyed.
 */
package com.dalnotec.presentation.ui.feedback.browser

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentFeedbackBrowserBinding
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.feedback.GetFeedbackAnswersUseCase
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.adapters.feedback.FeedbackWoAnswerAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseActivity
import com.dalnotec.presentation.ui.feedback.browser.model.BrowserReviewModel
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.di.injector
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scsdk.domain.models.feedback.Review
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import com.dalnotec.localization.R as LocalizationR

class FeedbackBrowserFragment : DialogFragment(R.layout.fragment_feedback_browser),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Used only by the close button, to leave the dialog through back().
     */
    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator
    @Inject
    lateinit var getFeedbackAnswersUseCase: GetFeedbackAnswersUseCase

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    /**
     * Index into reviewModelList of the review on screen; the Next and Previous handlers keep it
     * within 0..size-1.
     */
    private var curPosition: Int = 0

    private val reviewModelMapper = ReviewModelMapper()
    /**
     * Filled once in onViewCreated; its entries are changed in place to cache fetched answers and
     * the isUpdated flag.
     */
    private var reviewModelList: List<BrowserReviewModel> = emptyList()
    /**
     * One adapter serves every page; notifyFeedbackAnswers swaps its content with replaceAll.
     */
    private val adapter: FeedbackWoAnswerAdapter by lazy { FeedbackWoAnswerAdapter() }
    private var compositeDisposable = CompositeDisposable()
    /**
     * Cancelling the progress drops any answer request in flight, so its callback never runs and
     * the page stays without answers.
     */
    override val onCancelProgress: (() -> Unit)?
        get() = {
            compositeDisposable.clear()
            compositeDisposable = CompositeDisposable()
        }

    private val binding by viewBinding<FragmentFeedbackBrowserBinding>()

    /**
     * Read on every showCurPosition call, so the feature flag is checked per page rather than
     * once.
     */
    private fun isNeedCustomQuestions(): Boolean =
        userInfoRepo.isFeatureEnabled(FeatureParams.FEEDBACK_CUSTOM_QUESTIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated, because showCurPosition uses
        // userInfoRepo and getFeedbackAnswersUseCase.
        FeatureFeedBackComponent.get(provideComponentId())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A missing value, or one that is not an Int, starts the browser at the first review.
            curPosition = arguments?.get(ARGS_CURRENT_POSITION) as? Int ?: 0
            @Suppress("UNCHECKED_CAST")
            val reviews = arguments?.get(ARGS_REVIEWS) as? List<Review> ?: emptyList()
            // With no reviews the dialog closes before reviewModelList[0] is read below.
            if (reviews.isEmpty()) {
                dismiss()
                return
            }

            reviewModelList = reviewModelMapper.map(reviews)
            // The header is chosen from the first review only and kept for every page: a
            // trackingNumber of 0 shows the provider title, any other value shows the work-order
            // layout.
            if (reviewModelList[0].trackingNumber == 0) {
                tvProviderTitle.visibility = View.VISIBLE
                layWorkOrder.visibility = View.GONE
            } else {
                tvProviderTitle.visibility = View.GONE
                layWorkOrder.visibility = View.VISIBLE
            }

            rvQuestions.layoutManager = LinearLayoutManager(requireContext())
            rvQuestions.adapter = adapter

            btnNext.setOnClickListener {
                // With 3 reviews at position 2, the increment gives 3 and min(3, 2) keeps it at 2.
                curPosition = min(++curPosition, reviewModelList.size - 1)
                showCurPosition()
            }

            btnPrevious.setOnClickListener {
                // At position 0 the decrement gives -1 and max(0, -1) keeps it at 0.
                curPosition = max(0, --curPosition)
                showCurPosition()
            }

            ivClose.setOnClickListener { flowCoordinator.back() }

            showCurPosition()
        }
    }

    override fun onDestroyView() {
        // Clearing here stops a late response from touching the binding after the view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun showCurPosition() {
        // A trackingNumber of 0 leaves tvWoNumber unchanged; otherwise the number is appended
        // straight after the WO_num text, so 1234 follows it with no separator.
        if (reviewModelList[curPosition].trackingNumber != 0) {
            binding.tvWoNumber.text =
                "${resources.getString(LocalizationR.string.WO_num)}${reviewModelList[curPosition].trackingNumber}"
        }
        binding.ratingBar.rating = reviewModelList[curPosition].score.toFloat()

        // Three paths: feature on with answers cached renders from memory, feature on without a
        // cache fetches, and feature off shows the comment alone.
        if (isNeedCustomQuestions()) {
            if (reviewModelList[curPosition].isUpdated) {
                val feedbackAnswerList = mutableListOf<FeedbackAnswer>()
                val comment = reviewModelList[curPosition].comment
                if (comment.isNotEmpty()) {
                    val commentTitle = getString(LocalizationR.string.feedback__comment_title)
                    // The comment goes first as a FeedbackAnswer titled with the comment title,
                    // followed by the cached answers.
                    feedbackAnswerList.add(0, FeedbackAnswer(commentTitle, comment))
                }
                feedbackAnswerList.addAll(reviewModelList[curPosition].feedbackAnswerList)
                notifyFeedbackAnswers(feedbackAnswerList)
            } else {
                // Captured now so that the response can be matched against whichever page is on
                // screen when it arrives.
                val workOrderId = reviewModelList[curPosition].trackingNumber
                // Every visit to an uncached page starts a new request, so quick paging can leave
                // several in flight; onGetFeedbackAnswerList sorts them out by workOrderId.
                startProgress(getString(LocalizationR.string.Loading))
                compositeDisposable.add(
                    getFeedbackAnswersUseCase.execute(
                        object :
                            BaseSingleResultObserver<GetFeedbackAnswersUseCase.ResponseValues>() {
                            override fun onSuccess(data: GetFeedbackAnswersUseCase.ResponseValues) {
                                stopProgress()
                                onGetFeedbackAnswerList(
                                    workOrderId,
                                    data.feedbackAnswerList
                                )
                            }

                            // The entry stays not updated after an error, so showing that page
                            // again sends the request again.
                            override fun onError(error: Throwable) {
                                super.onError(error)
                                stopProgress()
                                showError(error)
                            }
                        },
                        GetFeedbackAnswersUseCase.RequestValues(workOrderId)
                    )
                )
            }
        } else {
            val feedbackAnswerList = mutableListOf<FeedbackAnswer>()
            val comment = reviewModelList[curPosition].comment
            if (comment.isNotEmpty()) {
                val commentTitle = getString(LocalizationR.string.feedback__comment_title)
                feedbackAnswerList.add(0, FeedbackAnswer(commentTitle, comment))
            }
            notifyFeedbackAnswers(feedbackAnswerList)
        }

        // With one review both buttons are disabled; otherwise, for example with 3 reviews,
        // position 0 enables only Next, position 2 only Previous and position 1 both.
        if (reviewModelList.size == 1) {
            binding.btnPrevious.isEnabled = false
            binding.btnNext.isEnabled = false
        } else {
            when (curPosition) {
                0 -> {
                    binding.btnPrevious.isEnabled = false
                    binding.btnNext.isEnabled = true
                }
                reviewModelList.size - 1 -> {
                    binding.btnPrevious.isEnabled = true
                    binding.btnNext.isEnabled = false
                }
                else -> {
                    binding.btnPrevious.isEnabled = true
                    binding.btnNext.isEnabled = true
                }
            }
        }
    }

    /**
     * Shows the second value of the pair returned by the error message factory; nothing is shown
     * if the host activity is not an SCUIBaseActivity.
     */
    private fun showError(error: Throwable) {
        (activity as? SCUIBaseActivity)?.showErrorMessage(
            injector.provideErrorMessageFactory().handle(error).second,
            null
        )
    }

    private fun notifyFeedbackAnswers(feedbackAnswerList: List<FeedbackAnswer>) {
        // For an empty list the adapter is left as it was and only hidden, while the no-comment
        // text is shown instead.
        if (feedbackAnswerList.isEmpty()) {
            binding.rvQuestions.visibility = View.GONE
            binding.tvNoCommentSubmitted.visibility = View.VISIBLE
        } else {
            binding.rvQuestions.visibility = View.VISIBLE
            binding.tvNoCommentSubmitted.visibility = View.GONE
            adapter.replaceAll(feedbackAnswerList)
        }
    }

    /**
     * Called from the success callback in showCurPosition with the workOrderId captured when the
     * request started.
     */
    fun onGetFeedbackAnswerList(workOrderId: Int, feedbackAnswerList: List<FeedbackAnswer>) {
        // The review the response belongs to is marked as loaded, so it will not fetch again.
        // A response for a review that is no longer on screen is only cached on its model, so the
        // list stays with the review being shown.
        if (reviewModelList[curPosition].trackingNumber != workOrderId) {
            // The answers belong to a review that is no longer shown; only store them.
            val reviewModel = reviewModelList.firstOrNull { it.trackingNumber == workOrderId }
                ?: return
            reviewModel.feedbackAnswerList = feedbackAnswerList
            reviewModel.isUpdated = true
            return
        }

        // Built the same way as the cached path: comment entry first, then the fetched answers.
        val newFeedbackAnswerList = mutableListOf<FeedbackAnswer>()
        val comment = reviewModelList[curPosition].comment
        if (comment.isNotEmpty()) {
            val commentTitle = getString(LocalizationR.string.feedback__comment_title)
            newFeedbackAnswerList.add(0, FeedbackAnswer(commentTitle, comment))
        }
        // Only the fetched answers are cached, not the comment entry, so the cached path can add
        // the comment again without a duplicate.
        reviewModelList[curPosition].feedbackAnswerList = feedbackAnswerList
        reviewModelList[curPosition].isUpdated = true
        newFeedbackAnswerList.addAll(feedbackAnswerList)
        notifyFeedbackAnswers(newFeedbackAnswerList)
    }

    companion object {
        private const val ARGS_CURRENT_POSITION = "FeedbackBrowserFragment.ARGS_CURRENT_POSITION"
        private const val ARGS_REVIEWS = "FeedbackBrowserFragment.ARGS_REVIEWS"

        /**
         * Both values go into the arguments bundle under the keys that onViewCreated reads back.
         */
        fun newInstance(currentPosition: Int, reviews: List<Review>): FeedbackBrowserFragment =
            FeedbackBrowserFragment().apply {
                arguments = bundleOf(
                    ARGS_CURRENT_POSITION to currentPosition,
                    ARGS_REVIEWS to reviews
                )
            }
    }
}
