/*
 * Lets the user write a new review of a provider at a location, or edit an existing one, and send
 * it through feedbackRepo. The arguments give the location id, the provider id and an optional
 * Feedback. If that Feedback has a nonzero id, its score and comment fill the rating bar and
 * comment field. Every rating or text change runs validateData, which sets whether Done is enabled
 * and whether the hint shows. Done shows the progress overlay and posts a ProviderReview. On
 * success the returned review is published as a fragment result and the coordinator goes back; on
 * error it only goes back.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.databinding.FragmentFeedbackEditBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as UiR
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.ProviderReview
import javax.inject.Inject

class FeedbackProviderEditFragment : Fragment(R.layout.fragment_feedback_edit)
{
    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator

    @Inject
    lateinit var feedbackRepo: FeedbackRepo

    private val binding by viewBinding<FragmentFeedbackEditBinding>()
    /**
     * Ratings above this value (3 and up) need no comment, while ratings 1 and 2 need a non-empty
     * comment before sending.
     */
    private val limitStartForComment = 2
    private var locationId: Int = 0
    private var providerId: Int = 0
    private var myProviderReview: Feedback? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated and done() use flowCoordinator and
        // feedbackRepo.
        FeatureFeedBackComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Required arguments fail with the key as message when absent or of the wrong type
        locationId = lazy(LazyThreadSafetyMode.NONE) {
            val value = arguments?.get(ARG_STORE_ID)
            requireNotNull(if (value is Int) value else null) { ARG_STORE_ID }
        }.value
        providerId = lazy(LazyThreadSafetyMode.NONE) {
            val value = arguments?.get(ARG_PROVIDER_ID)
            requireNotNull(if (value is Int) value else null) { ARG_PROVIDER_ID }
        }.value
        val defaultReview = Feedback()
        // When the argument is null or not a Feedback, a fresh Feedback() is used, so the later
        // myProviderReview!! reads do not throw.
        myProviderReview = lazy(LazyThreadSafetyMode.NONE) {
            val value = arguments?.get(ARG_PROVIDER_REVIEW)
            if (value is Feedback) value else defaultReview
        }.value
        with(binding)
        {
            btnDone.setOnClickListener { done() }
            ratingBar.setOnSelectListener { validateData() }
            etComment.addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    validateData()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }
        // Only an existing review, one with a nonzero id, is prefilled; otherwise validation first
        // runs on the first rating or text input.
        if (myProviderReview!!.id != 0) refreshData()
    }

    private fun refreshData()
    {
        binding.run {
            // A null review or score shows as a rating of 0.
            ratingBar.rating = myProviderReview?.score?.toFloat() ?: 0f
            etComment.setText(myProviderReview?.comment)
        }
        // Runs even if the rating change above did not fire the select listener, so Done and the
        // hint match the prefilled values.
        validateData()
    }

    private fun done()
    {
        showProgress(UiR.string.Sending_Review)
        // Building and sending the review is queued as a later main-thread message, so it runs
        // after showProgress has returned.
        binding.progress.post {
            // The rating is truncated, so 3.5 becomes 3. A null id marks a new review, and an
            // existing nonzero id sends an update of that review.
            val review = ProviderReview(
                locationId = locationId,
                providerId = providerId,
                score = binding.ratingBar.rating.toInt(),
                comment = binding.etComment.text.toString(),
                id = if (myProviderReview!!.id != 0) myProviderReview!!.id else null
            )

            feedbackRepo.postProviderReviewObservable(review)
                .subscribeWith(object : BaseResultObserver<ProviderReview>()
                {
                    override fun postSuccessful(data: ProviderReview)
                    {
                        // The response can arrive after the view is destroyed; binding is then
                        // unusable, so nothing is hidden, published or navigated.
                        if (view == null) return
                        hideProgress()
                        // The review returned by the repo, not the locally built one, is handed to
                        // the listener registered for REQUEST_CODE_REVIEW_UPDATED.
                        setFragmentResult(
                            REQUEST_CODE_REVIEW_UPDATED,
                            bundleOf(
                                ARGS_REVIEW_UPDATED to data,
                            )
                        )
                        flowCoordinator.back()
                    }

                    override fun postError(error: Pair<Int, String>)
                    {
                        // The base error handling runs first, even when the view is already gone.
                        super.postError(error)
                        if (view == null) return
                        hideProgress()
                        // The coordinator goes back without a fragment result, so the listener
                        // receives no updated review.
                        flowCoordinator.back()
                    }
                })
        }
    }

    private fun validateData()
    {
        binding.run {
            val rating = ratingBar.rating.toInt()
            val comment = etComment.text.toString()
            // && binds tighter than ||. A rating of 3 with an empty comment enables Done; a rating
            // of 2 needs text; a rating of 0 never enables it.
            binding.btnDone.isEnabled =
                rating > limitStartForComment || rating > 0 && comment.isNotEmpty()
            // The hint shows only while the rating is 2 or below and the comment is empty.
            binding.etComment.hint =
                if (rating > limitStartForComment || comment.isNotEmpty()) ""
                else getString(UiR.string.rating_limit_hint)
        }
    }

    private fun showProgress(descriptionId: Int)
    {
        binding.run {
            ivCurtain.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            progress.setText(getString(descriptionId))
            progress.startSpinning()
        }
    }

    internal fun hideProgress()
    {
        binding.run {
            progress.visibility = View.GONE
            ivCurtain.visibility = View.GONE
        }
    }

    companion object
    {
        private const val ARG_STORE_ID = "ARG_STORE_ID"
        private const val ARG_PROVIDER_ID = "ARG_PROVIDER_ID"
        private const val ARG_PROVIDER_REVIEW = "ARG_PROVIDER_REVIEW"
        const val REQUEST_CODE_REVIEW_UPDATED =
            "FeedbackProviderEditFragment.REQUEST_CODE_REVIEW_UPDATED"
        const val ARGS_REVIEW_UPDATED =
            "FeedbackProviderEditFragment.ARGS_REVIEW_UPDATED"

        // storeId is stored under ARG_STORE_ID and read back as locationId. A null providerReview
        // starts the fragment in new-review mode.
        fun newInstance(
            storeId: Int,
            providerId: Int,
            providerReview: Feedback?
        ): FeedbackProviderEditFragment
        {
            val fragment = FeedbackProviderEditFragment()
            fragment.arguments =
                bundleOf(
                    ARG_STORE_ID to storeId,
                    ARG_PROVIDER_ID to providerId,
                    ARG_PROVIDER_REVIEW to providerReview
                )
            return fragment
        }
    }
}
