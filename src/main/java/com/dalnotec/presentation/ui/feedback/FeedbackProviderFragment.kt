/*
 * Shows one provider's review page: a header with the average score, per-star counts and bar
 * percentages, contact details, and a paged, sortable list of reviews. Loading is a two-step chain
 * through the event bus, where invalidate asks the repository for summary info, the info handler
 * fills the header and then requests the first list page, and the list handler fills or extends
 * the adapter. The shared fields pageOffset, sortBy, searchWithin and totalReviewCount decide
 * which page is requested next. Edits made in the edit screen come back as a fragment result,
 * reload everything, and are reported to the caller on back.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.dalnotec.R
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentFeedbackProviderBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.adapters.feedback.FeedbackReviewListAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.events.SCELoadProviderReviewInfoEvent
import com.dalnotec.scsdk.application.events.SCELoadProviderReviewListEvent
import com.dalnotec.scsdk.application.tools.extension.format
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.ProviderReview
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.uikit.extensions.viewLifecycleAware
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class FeedbackProviderFragment
    : SCUIBaseFragment(R.layout.fragment_feedback_provider), ProgressDelegate by ProgressDelegateImpl()
    , BackPressedListener {

    // Request and argument keys for the result this screen returns, plus the list page size and
    // the key under which newInstance stores its parameters.
    companion object {
        //Requests
        const val REQUEST_CODE_FEEDBACK_UPDATED = "FeedbackProviderFragment.REQUEST_CODE_REVIEW_UPDATED"

        //Args
        const val ARGS_FEEDBACK_UPDATED = "FeedbackProviderFragment.ARGS_REVIEW_UPDATED"

        //Internal
        private const val REFRESH_PAGE_SIZE = 25
        private const val FEEDBACK_PROVIDER_PARAMS = "FEEDBACK_PROVIDER_PARAMS"

        /**
         * Puts the parameters into the arguments bundle under FEEDBACK_PROVIDER_PARAMS, where
         * params later reads them.
         */
        fun newInstance(ui: FeedBackParamsUi): FeedbackProviderFragment {
            return FeedbackProviderFragment().apply {
                arguments = bundleOf(FEEDBACK_PROVIDER_PARAMS to ui)
            }
        }
    }

    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var feedbackRepo: FeedbackRepo

    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator

    // Read on first use from the fragment arguments under FEEDBACK_PROVIDER_PARAMS and cast to
    // FeedBackParamsUi, so newInstance must have been used to create the fragment.
    private val params: FeedBackParamsUi by lazy {
        lazy(
            LazyThreadSafetyMode.NONE,
            FeedbackProviderFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
                this,
                FEEDBACK_PROVIDER_PARAMS,
                null
            )
        ).value as FeedBackParamsUi
    }

    // Tied to the view lifecycle, so a new adapter is built for each view and must not be touched
    // before onViewCreated.
    private val reviewAdapter: FeedbackReviewListAdapter by viewLifecycleAware {
        FeedbackReviewListAdapter(callback = FeedbackProviderFragmentReviewAdapterClosure2x1(this))
    }
    // Index of the next page to request; after each list response it becomes that response's
    // offset plus one, so a first response at 0 makes the next bottom swipe ask for 1.
    private var pageOffset: Int = 0
    private var sortBy = ESortBy.Recent
    private var searchWithin = ""
    // Server-side total from the last list response, compared with the adapter size to decide
    // whether a bottom swipe can load more.
    private var totalReviewCount: Int = 0
    // Review by the current user, handed to the edit screen; null means the button offers writing
    // a new one.
    private var myProviderReview: Feedback? = null

    private val binding: FragmentFeedbackProviderBinding by viewBinding()

    private lateinit var provider: Provider
    private var fromWoFeedback: Boolean = false
    private var storeId = 0

    private var isFeedBackUpdated = false

    // Injection happens here, before onViewCreated reads any of the repositories or the
    // coordinator.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureFeedBackComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a provider there is nothing to show, so the screen pops itself and skips all
        // setup, leaving provider uninitialised.
        val x = this.params.provider
        if (x == null) {
            fragmentManager?.popBackStack()
            return
        }

        provider = x
        storeId = this.params.locationId
        fromWoFeedback = this.params.fromWoFeedback

        binding.tvName.text = provider.name
        binding.rating5.text = "5 ${getString(com.dalnotec.localization.R.string.Star)}"
        binding.rating4.text = "4 ${getString(com.dalnotec.localization.R.string.Star)}"
        binding.rating3.text = "3 ${getString(com.dalnotec.localization.R.string.Star)}"
        binding.rating2.text = "2 ${getString(com.dalnotec.localization.R.string.Star)}"
        binding.rating1.text = "1 ${getString(com.dalnotec.localization.R.string.Star)}"

        // The email row is hidden when the provider has no email.
        binding.tvEmail.run {
            visibility = if (provider.recipientEmail.isNotEmpty()) View.VISIBLE else View.GONE
            text = provider.recipientEmail
        }

        // The phone row is shown only when the user setting allows it, the number is non-empty and
        // it passes the global-number check; every other case hides it.
        if (userInfoRepo.shouldShowProviderPhoneNumber) {
            if (provider.phone.isNotEmpty()) {
                if (PhoneNumberUtils.isGlobalPhoneNumber(provider.phone)) {
                    with(binding.tvPhone) {
                        visibility = View.VISIBLE
                        val s =
                            phoneNumberFormatter.formatPhoneNumber(provider.phone, provider.country)
                        text = s
                        setOnClickListener {
                            // Dials the formatted string, the same text that is displayed.
                            requireActivity().dialPhone(s)
                        }
                    }
                } else {
                    binding.tvPhone.visibility = View.GONE
                }
            } else {
                binding.tvPhone.visibility = View.GONE
            }
        } else {
            binding.tvPhone.visibility = View.GONE
        }

        binding.rv.run {
            addItemDecoration(
                SCUIDividerItemDecoration(
                    context = requireContext(),
                    colorResId = com.dalnotec.brandbook.R.color.outline,
                    strokeWidth = 1f
                )
            )
            layoutManager?.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = true
            setHasFixedSize(false)
            adapter = reviewAdapter
        }
        // A pull of 200 is needed to trigger a refresh; the direction of the pull is set by the
        // app bar listener below.
        binding.reviewSwipe.run {
            setOnRefreshListener { onRefresh(it) }
            setDistanceToTriggerSync(200)
        }

        binding.toolbar.apply {
            setNavigationIcon(com.dalnotec.brandbook.R.drawable.ic_arrow_back_black)
            setLogo(com.dalnotec.brandbook.R.drawable.ic_star_black)
            setTitle(com.dalnotec.localization.R.string.REVIEWS)
            setNavigationOnClickListener { onBackPressed() }
        }

        // The offset is 0 when the app bar is fully expanded and minus the total scroll range when
        // it is fully collapsed. Expanded enables pull-from-top to reload, collapsed enables
        // pull-from-bottom to load more, and any state in between disables the swipe so a partial
        // scroll does not start a load.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, i ->
            when {
                Math.abs(i) == appBarLayout.totalScrollRange -> {
                    binding.reviewSwipe.isEnabled = true
                    if (binding.reviewSwipe.direction != SwipyRefreshLayoutDirection.BOTTOM)
                        binding.reviewSwipe.direction = SwipyRefreshLayoutDirection.BOTTOM
                }
                i == 0 -> {
                    binding.reviewSwipe.isEnabled = true
                    if (binding.reviewSwipe.direction != SwipyRefreshLayoutDirection.TOP)
                        binding.reviewSwipe.direction = SwipyRefreshLayoutDirection.TOP
                }
                else -> {
                    binding.reviewSwipe.isEnabled = false
                }
            }
        })

        binding.tvSort.setOnClickListener { showSortPopup(it) }

        // Sets the initial sort and offset 0 before the first load so the first list request
        // replaces the list.
        setSort(ESortBy.Recent)

        // Starts the info-then-list load chain.
        invalidate()

        //region ======================================= Request listeners ===============================================
        setFragmentResultListener("FeedbackProviderEditFragment.REQUEST_CODE_REVIEW_UPDATED") { _, bundle ->
            val data =
                bundle.getParcelableArg(
                    "FeedbackProviderEditFragment.ARGS_REVIEW_UPDATED",
                    ProviderReview::class.java
                )
            // The edit screen's result keys are matched by literal strings here, so they must stay
            // equal to the constants that screen uses.
            if (data != null)
                onFeedBackUpdated(data)
        }
        //endregion
    }

    // Requests only the summary; the list is requested afterwards from onLoadProviderReviewInfo.
    private fun invalidate() {
        startProgress(getString(com.dalnotec.localization.R.string.Get_Reviews))
        feedbackRepo.loadProviderReviewInfo(provider.id)
    }

    // Event-bus handler for the summary load; it fills the header and then continues the chain by
    // requesting the list.
    @Subscribe
    fun onLoadProviderReviewInfo(event: SCELoadProviderReviewInfoEvent) {

        binding.ratingProvider.rating = event.data.score
        binding.tvRating.text = event.data.score.format(1)

        val s1 = event.data.starGroups.start1
        val s2 = event.data.starGroups.start2
        val s3 = event.data.starGroups.start3
        val s4 = event.data.starGroups.start4
        val s5 = event.data.starGroups.start5

        binding.rating1.setCount(s1)
        binding.rating2.setCount(s2)
        binding.rating3.setCount(s3)
        binding.rating4.setCount(s4)
        binding.rating5.setCount(s5)

        // The review total is the sum of the five star groups, not the server's list total.
        val count = s1 + s2 + s3 + s4 + s5
        binding.tvReviews.text = "$count ${getString(com.dalnotec.localization.R.string.Reviews)}"

        // Each bar shows its group's share of all reviews as a whole percent, truncated; for
        // example 3 five-star reviews out of 4 gives 3/4 = 0.75, so the bar is at 75.
        binding.rating1.setProgress(((s1 / count.toFloat()) * 100).toInt())
        binding.rating2.setProgress(((s2 / count.toFloat()) * 100).toInt())
        binding.rating3.setProgress(((s3 / count.toFloat()) * 100).toInt())
        binding.rating4.setProgress(((s4 / count.toFloat()) * 100).toInt())
        binding.rating5.setProgress(((s5 / count.toFloat()) * 100).toInt())

        // Uses the current pageOffset, which is 0 after setSort or onFeedBackUpdated, so the list
        // is reloaded from the start.
        refreshProviderReviewList()
    }

    private fun refreshProviderReviewList() {
        startProgress(getString(com.dalnotec.localization.R.string.Get_Reviews))
        feedbackRepo.loadProviderReviewList(
            provider.id,
            searchWithin,
            REFRESH_PAGE_SIZE,
            pageOffset,
            sortBy.sortByStr
        )
    }

    // Event-bus handler for a list page; it ends the progress and spinner, stores the total, then
    // replaces or appends items depending on the page offset the response carries.
    @Subscribe
    fun onLoadProviderReviewListEvent(event: SCELoadProviderReviewListEvent) {
        stopProgress()
        binding.reviewSwipe.isRefreshing = false
        totalReviewCount = event.providerReviewList.totalCount
        val list = event.providerReviewList.reviewList
        // Offset 0 means a fresh load, so the list is replaced and the write/edit button is
        // refreshed; any other offset appends to the list.
        if (event.pageOffset == 0) {
            reviewAdapter.replaceAll(list)

            //Write review
            if (userInfoRepo.isFeatureEnabled(FeatureParams.PROVIDER_FEEDBACK)) {
                binding.btnWriteEditReview.visibility = View.VISIBLE
                // The button state comes from the provider model, which onFeedBackUpdated updates,
                // so the label switches to Edit after the first saved review.
                val mpr = provider.myProviderReview
                if (mpr != null) {
                    myProviderReview = Feedback().apply {
                        id = mpr.id
                        score = mpr.score
                        date = mpr.date
                        comment = mpr.comment
                    }
                    binding.btnWriteEditReview.text =
                        resources.getString(com.dalnotec.localization.R.string.Edit_Review)
                } else {
                    binding.btnWriteEditReview.text =
                        resources.getString(com.dalnotec.localization.R.string.Write_Review)
                }

                binding.btnWriteEditReview.setOnClickListener {
                    startWriteEditReview()
                }
            } else {
                binding.btnWriteEditReview.visibility = View.GONE
            }
        } else {
            reviewAdapter.addAll(list)
        }
        // Advances from the response's offset rather than the requested one, so the next page
        // follows what was actually received.
        pageOffset = event.pageOffset + 1
    }

    private fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        when (direction) {
            // Pull from the top reloads the first page with the current sort and search.
            SwipyRefreshLayoutDirection.TOP -> {
                startProgress(getString(com.dalnotec.localization.R.string.Loading))
                pageOffset = 0
                feedbackRepo.loadProviderReviewList(
                    provider.id,
                    searchWithin,
                    REFRESH_PAGE_SIZE,
                    pageOffset,
                    sortBy.sortByStr
                )
            }
            SwipyRefreshLayoutDirection.BOTTOM -> {
                // More pages exist only while fewer items are shown than the total; with 25 of 60
                // loaded another page is requested, while with 60 of 60 the spinner just stops.
                if (reviewAdapter.itemCount < totalReviewCount) {
                    startProgress(getString(com.dalnotec.localization.R.string.Loading))
                    feedbackRepo.loadProviderReviewList(
                        provider.id,
                        searchWithin,
                        REFRESH_PAGE_SIZE,
                        pageOffset,
                        sortBy.sortByStr
                    )
                } else {
                    binding.reviewSwipe.isRefreshing = false
                }
            }
            else -> binding.reviewSwipe.isRefreshing = false
        }
    }

    // Passes the store, the provider and the user's current review, or null, to the edit screen.
    private fun startWriteEditReview() {
        flowCoordinator.toFeedbackProviderEditFragment(
            storeId,
            provider.id,
            myProviderReview
        )
    }

    // Called with the saved review from the edit screen; it marks the screen as changed so back
    // reports it, mirrors the review into both the local copy and the provider model, then reloads
    // from page 0.
    private fun onFeedBackUpdated(data: ProviderReview) {
        isFeedBackUpdated = true
        pageOffset = 0
        if (myProviderReview == null)
            myProviderReview = Feedback()
        myProviderReview?.run {
            // A missing id is stored as 0.
            id = data.id ?: 0
            score = data.score
            comment = data.comment
        }
        provider.myProviderReview = myProviderReview

        invalidate()
    }

    // Opens the review browser at the clicked item's position within a snapshot of the loaded
    // items; indexOf relies on equality and gives -1 if the item is absent.
    fun onReviewItemClick(review: Review) {
        val list = reviewAdapter.getItems().toList()
        flowCoordinator.toFeedbackBrowserFragment(
            list.indexOf(review),
            list
        )
    }

    // Each menu choice sets the sort and reloads from page 0, returning true to consume the click;
    // unknown items return false.
    private fun showSortPopup(v: View) {
        val menu = PopupMenu(context, v)
        menu.inflate(R.menu.feedback_popup)
        menu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.menuRecent -> {
                    setSort(ESortBy.Recent)
                    refreshProviderReviewList()
                    return@setOnMenuItemClickListener true
                }
                R.id.menuScoreDown -> {
                    setSort(ESortBy.HighestScoreFirst)
                    refreshProviderReviewList()
                    return@setOnMenuItemClickListener true
                }
                R.id.menuScoreUp -> {
                    setSort(ESortBy.LowestScoreFirst)
                    refreshProviderReviewList()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        menu.show()
    }

    // Updates the label and resets the offset so the next list response replaces rather than
    // appends.
    private fun setSort(sortBy: ESortBy) {
        this.sortBy = sortBy
        binding.tvSort.text = "${resources.getString(com.dalnotec.localization.R.string.Sort)}: ${
            resources.getString(sortBy.sortByResId)
        }"
        pageOffset = 0
    }

    // Always returns true, so this screen handles back itself.
    override fun onBackPressed(): Boolean {
        // When opened from the work order feedback flow, the whole activity is closed; otherwise a
        // changed review is reported to the caller before navigating back.
        if (fromWoFeedback) {
            requireActivity().finish()
        } else {
            if (isFeedBackUpdated)
                setFragmentResult(
                    REQUEST_CODE_FEEDBACK_UPDATED,
                    bundleOf(ARGS_FEEDBACK_UPDATED to true)
                )
            flowCoordinator.back()
        }
        return true
    }

    // sortByStr is the value sent to the repository, and sortByResId is the label shown in the
    // sort text.
    enum class ESortBy(val sortByStr: String, val sortByResId: Int) {
        Recent("Recent", com.dalnotec.localization.R.string.Recent),
        HighestScoreFirst("HighestScoreFirst", com.dalnotec.localization.R.string.Score_Downd),
        LowestScoreFirst("LowestScoreFirst", com.dalnotec.localization.R.string.Score_Up)
    }
}
