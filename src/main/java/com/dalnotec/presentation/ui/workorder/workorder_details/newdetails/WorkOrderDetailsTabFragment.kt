/*
 * Shows a work order's details screen: a header with the work-order number or the store location,
 * and a tab pager with Details, Notes, Check In/Out and an optional Review page. Everything is
 * built from the WorkOrderDetailsParams that newInstance stores in the arguments. The view model
 * is created from those params, and its view state drives the header, progress, title and tabs
 * through the watcher. A non-null feature pair builds the pager, and later work-order states add
 * or remove the Review page, so setupViewPager must run before updateTabsUi. Leaving goes through
 * onBackPressed, which either returns the view model's final work order as a fragment result or
 * first shows a confirm dialog.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import com.dalnotec.uikit.extensions.getValueNonNull
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.ActivityDetailsContentBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.feedback.reviews.FeedbackWoFragment
import com.dalnotec.presentation.ui.notes.notelist.NoteListFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderDetailsConfirmFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.setToolbarTitleCopyable
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.LocationInfoUi
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsFragment
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderStatusEvent
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import com.dalnotec.scui.adapters.SCUIViewPagerAdapter
import com.dalnotec.shared.util.coloredText
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class WorkOrderDetailsTabFragment :
    SCUIBaseFragment(R.layout.activity_details_content),
    ProgressDelegate by ProgressDelegateImpl(),
    BackPressedListener {

    @Inject
    lateinit var factory: WorkOrderDetailsTabViewModelFactory.Factory
    /**
     * Lazy, so the factory runs on first access; it needs `factory` already injected and the
     * params present under REQUEST_KEY_WORK_ORDER_DETAILS.
     */
    private val viewModel: WorkOrderDetailsTabViewModel by viewModels {
        factory.create(getValueNonNull(REQUEST_KEY_WORK_ORDER_DETAILS))
    }
    /**
     * Set only in setupViewPager; updateTabsUi reads it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SCUIViewPagerAdapter
    /**
     * True only after the toolbar close action, so only that path shows the confirm dialog; the
     * navigation icon resets it to false before going back.
     */
    private var isNeedShowConfirmDialog = false
    /**
     * Set by onWorkOrderUpdated; it picks which dialog variant showConfirmDialog builds.
     */
    private var isLockBackButton = false

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    /**
     * BIND attaches to the view already inflated from the layout given to SCUIBaseFragment, so it
     * is usable only while that view exists.
     */
    private val binding: ActivityDetailsContentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Connected to the view model's state by render in onViewCreated; each block below updates one
     * part of the screen from its piece of that state.
     */
    private val watcher = viewStateWatcher<WorkOrderDetailsTabViewModel.ViewState> {
        // True shows the work-order number and hides the location group, and false does the
        // reverse, so only one header is visible at a time.
        WorkOrderDetailsTabFragmentWatcherClosure1x1 {
            binding.tvWoNumber.isVisible = it
            binding.locationGroup.isVisible = !it
        }

        WorkOrderDetailsTabFragmentWatcherClosure1x3 {
            if (it) startProgress(null) else stopProgress()
        }

        WorkOrderDetailsTabFragmentWatcherClosure1x5 { title: String ->
            binding.toolbar.title = title
            binding.tvWoNumber.text = title
        }

        // A null location leaves the store views as they were.
        WorkOrderDetailsTabFragmentWatcherClosure1x7 { ui: LocationInfoUi? ->
            if (ui != null) {
                binding.tvStore.text = ui.codeName

                binding.btnCall.isVisible = ui.phone.isNotEmpty()
                binding.btnCall.text = ui.formattedPhone
                binding.btnCall.setOnClickListener { requireContext().dialPhone(ui.formattedPhoneNumber) }
                binding.tvNotes.text = ui.fullNotes
                binding.tvNotes.movementMethod = ScrollingMovementMethod()
                binding.layStoreNotes.isVisible = ui.hasStoreNotes

                // The arrow follows the panel after each toggle: no store notes gives no drawable
                // (0), expanded gives the up arrow and collapsed gives the down arrow.
                binding.tvStore.setOnClickListener {
                    binding.layStoreNotes.toggle()
                    val drawableRes = if (!ui.hasStoreNotes) 0
                    else if (binding.layStoreNotes.isExpanded) com.dalnotec.brandbook.R.drawable.ic_arrow_drop_up_gray
                    else com.dalnotec.brandbook.R.drawable.ic_arrow_drop_down_gray
                    binding.tvStore.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                }
                // Starting arrow: down when there are store notes, since the panel starts
                // collapsed, and none otherwise.
                val drawableRes = if (ui.hasStoreNotes) com.dalnotec.brandbook.R.drawable.ic_arrow_drop_down_gray else 0
                binding.tvStore.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
            }
        }

        // The pair is (hasReviewFeature, shouldReview); while it is null, no pager is built.
        WorkOrderDetailsTabFragmentWatcherClosure1x9 { features: Pair<Boolean, Boolean>? ->
            features?.let { setupViewPager(it) }
        }

        WorkOrderDetailsTabFragmentWatcherClosure1x11 { state: Pair<WorkOrder, Pair<Boolean, Boolean>>? ->
            if (state != null) {
                updateTabsUi(state)
            }
        }
    }

    /**
     * Tab indices follow the order setupViewPager adds pages: Details 0, Notes 1, Check In/Out 2
     * and Review 3. So the tab count is 3 without a review page and 4 with one.
     */
    companion object {
        private const val NOTES_TAB_POSITION = 1
        private const val REVIEWS_TAB_POSITION = 3
        private const val TABS_WITHOUT_REVIEWS = 3
        private const val TABS_WITH_REVIEWS = 4

        const val IS_SHOULD_FINISH_FEATURE = "IS_SHOULD_FINISH_FEATURE"

        const val REQUEST_KEY_WORK_ORDER_DETAILS = "REQUEST_KEY_WORK_ORDER_DETAILS"
        const val REQUEST_KEY_RESULT_OF_WORK_ORDER_DETAILS =
                "REQUEST_KEY_RESULT_OF_WORK_ORDER_DETAILS"
        const val REQUEST_KEY_RESULT_FROM_MODAL = "REQUEST_KEY_RESULT_FROM_MODAL"

        /**
         * bundleOf throws IllegalArgumentException if the params type cannot be stored in a
         * Bundle.
         */
        fun newInstance(params: WorkOrderDetailsParams) = WorkOrderDetailsTabFragment().apply {
            arguments = bundleOf(REQUEST_KEY_WORK_ORDER_DETAILS to params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection has to come first, because the viewModel delegate reads `factory` and a
        // lateinit read before injection throws.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isModal = getValueNonNull<WorkOrderDetailsParams>(REQUEST_KEY_WORK_ORDER_DETAILS).isModal

        binding.toolbar.setNavigationOnClickListener {
            isNeedShowConfirmDialog = false
            onBackPressed()
        }
        // The close action exists only for modal screens. It routes back through the confirm
        // dialog, while the navigation icon always leaves directly.
        binding.toolbar.menu.findItem(R.id.close_action).isVisible = isModal
        binding.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener if (it.itemId == R.id.close_action) {
                isNeedShowConfirmDialog = true
                onBackPressed()
                true
            } else {
                false
            }
        }

        with(viewModel) {
            // Both the state and the error events are tied to viewLifecycleOwner, so they stop
            // when the view is destroyed.
            render(viewLifecycleOwner, watcher = watcher)

            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is WorkOrderDetailsTabViewModel.Event.ShowErrorMessage -> {
                        requireContext().showErrorDialog(message = event.errorMessage)
                    }
                }
            }
        }

        setDetailsTitleCopyable()
    }

    /**
     * Every child page gets this fragment's own arguments bundle, so they all see the same params.
     */
    private fun setupViewPager(features: Pair<Boolean, Boolean>) {
        val bundle = arguments
        val workOrderParams = getValueNonNull<WorkOrderDetailsParams>(REQUEST_KEY_WORK_ORDER_DETAILS)
        val workOrder = workOrderParams.workOrder

        val fragments = mutableListOf<Pair<Fragment, String>>()

        val (hasReviewFeature, shouldReview) = features

        // Modal screens use the confirm variant of the details page, and onBackPressed forwards
        // back presses to that variant.
        val workOrderFragment = if (workOrderParams.isModal) {
            WorkOrderDetailsConfirmFragment.newInstance(bundle)
        } else {
            WorkOrderDetailsFragment.newInstance(bundle)
        }
        val notesFragment = NoteListFragment.newInstance(bundle)
        val woVisitsFragment: Fragment = WorkOrderVisitsFragment.newInstance(bundle)
        val feedbackWoFragment: Fragment = FeedbackWoFragment.newInstance(bundle)

        val askForReview: Boolean = workOrder.askForReviews

        fragments.add(workOrderFragment to getString(com.dalnotec.localization.R.string.Details))
        fragments.add(notesFragment to getString(com.dalnotec.localization.R.string.Notes))
        fragments.add(woVisitsFragment to getString(com.dalnotec.localization.R.string.Check_In_Out))

        val isReviewTab: Boolean = workOrderParams.fromFeedback
        // `&&` binds tighter than `||`. For example, with the feature on, askForReviews false,
        // existing feedback and shouldReview true, the read-only tab is added only when the screen
        // was opened from feedback.
        if (hasReviewFeature) {
            when {
                askForReview -> {
                    fragments.add(feedbackWoFragment to getString(com.dalnotec.localization.R.string.Review))
                }

                // Existing feedback or opened from feedback: show the review tab read-only
                workOrder.feedback != null && !shouldReview || isReviewTab -> {
                    feedbackWoFragment.arguments?.putBoolean("IS_EDITABLE", false)
                    fragments.add(feedbackWoFragment to getString(com.dalnotec.localization.R.string.Review))
                }
            }
        }

        adapter = SCUIViewPagerAdapter(childFragmentManager, fragments)

        binding.viewPager.adapter = adapter
        // A limit of 4 covers the largest tab count, so no page is destroyed when the user swipes
        // between tabs.
        binding.viewPager.offscreenPageLimit = TABS_WITH_REVIEWS
        // The Review tab is selected only when it exists (4 pages); otherwise the notes tab opens
        // for a notes request or a positive attachment id, and without either the pager stays on
        // page 0.
        when {
            isReviewTab && fragments.size == TABS_WITH_REVIEWS -> {
                binding.viewPager.setCurrentItem(REVIEWS_TAB_POSITION)
            }
            workOrderParams.isOpenNotes || workOrderParams.attachmentId > 0 -> {
                binding.viewPager.setCurrentItem(NOTES_TAB_POSITION)
            }
        }

        // Called after the adapter is set, so the tabs take their titles from the page pairs.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    private fun setDetailsTitleCopyable() {
        val isModal = getValueNonNull<WorkOrderDetailsParams>(REQUEST_KEY_WORK_ORDER_DETAILS).isModal
        val woOrTnLabel = if (isModal) getString(com.dalnotec.localization.R.string.WO) else getString(com.dalnotec.localization.R.string.TN)
        // The lookbehind matches only the text after the label and ": ". With label L, the title
        // "L: 1234" copies "1234".
        val regex = "(?<=$woOrTnLabel: ).+"
        binding.toolbar.setToolbarTitleCopyable(
            requireContext(),
            regex,
            getString(com.dalnotec.localization.R.string.TN_num_was_copied_to_the_clipboard)
        )
    }

    @Subscribe
    fun onStatusUpdated(event: SCEPutWorkOrderStatusEvent) {
        // Changes the status of the work order held in the arguments in place, then sends that
        // same object to the view model.
        val workOrder = getValueNonNull<WorkOrderDetailsParams>(REQUEST_KEY_WORK_ORDER_DETAILS).workOrder
        workOrder.status = event.status
        viewModel.onUpdateWorkOrder(workOrder)
    }

    @Subscribe
    fun onUpdatedWorkOrder(event: UpdateWorkOrderEvent) {
        viewModel.onUpdateWorkOrder(event.data)
    }

    // A failed request of a tab reaches every registered base fragment; the current tab (itself one)
    // shows it, so this container, resumed with it, does not show it a second time.
    @Subscribe
    override fun onFail(event: SCEFailedEvent) = Unit

    /**
     * Writes the new work order under "WO_EXT" and the editable flag into this fragment's
     * arguments before building a fresh review page from them. Existing child pages keep the same
     * bundle, as setupViewPager gave them.
     */
    private fun updateTabsUi(state: Pair<WorkOrder, Pair<Boolean, Boolean>>) {
        val bundle: Bundle? = arguments
        val workOrder = state.first
        val (hasReviewFeature, shouldReview) = state.second
        val askForReviews = workOrder.getAndRefreshAskForReviews


        bundle?.putParcelable("WO_EXT", workOrder)
        bundle?.putBoolean("IS_EDITABLE", hasReviewFeature && askForReviews)

        val feedbackWoFragment = FeedbackWoFragment.newInstance(bundle)


        if (hasReviewFeature) {
            when {
                // Checking the page count stops a second Review page from being added, or a
                // missing one from being removed. For example, a count of 3 with askForReviews
                // true grows to 4.
                askForReviews && adapter.count == TABS_WITHOUT_REVIEWS -> {
                    adapter.addPage(feedbackWoFragment to getString(com.dalnotec.localization.R.string.Review))
                    binding.tabs.setupWithViewPager(binding.viewPager)
                }

                !askForReviews && adapter.count == TABS_WITH_REVIEWS &&
                        (workOrder.feedback == null || shouldReview) -> {
                    // Index 3 is REVIEWS_TAB_POSITION. Moving to page 0 keeps the pager off the
                    // removed page.
                    adapter.removePage(3)
                    binding.tabs.setupWithViewPager(binding.viewPager)
                    binding.viewPager.setCurrentItem(0)
                }
            }
        }
    }

    /**
     * Locking removes the navigation icon. A later false stores the flag but does not bring the
     * icon back.
     */
    fun onWorkOrderUpdated(isLockBackButton: Boolean) {
        if (isLockBackButton) {
            binding.toolbar.navigationIcon = null
        }

        this.isLockBackButton = isLockBackButton
    }

    /**
     * Always returns true, so this fragment consumes the back press. Leaving directly publishes
     * the view model's final work order under "WO_EXT" before popping.
     */
    override fun onBackPressed(): Boolean {
        childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is WorkOrderDetailsConfirmFragment) {
                childFragment.onBackPressed()
            }
        }
        if (isNeedShowConfirmDialog) {
            showConfirmDialog(isLockBackButton)
        } else {
            setFragmentResult(
                REQUEST_KEY_RESULT_OF_WORK_ORDER_DETAILS,
                bundleOf(
                    "WO_EXT" to viewModel.onFinishWithResult(),
                )
            )
            parentFragmentManager.popBackStack()
        }

        return true
    }

    @SuppressLint("StringFormatInvalid")
    private fun showConfirmDialog(isLockBackButton: Boolean) {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        val messageTitleRes: CharSequence
        val messageRes: Int
        val positiveButtonRes: Int
        // Locked: a success notice with only OK, which pops without a result. Unlocked: a
        // cancel-creation question with YES and NO, where YES also sends IS_SHOULD_FINISH_FEATURE
        // = true.
        if (isLockBackButton) {
            messageTitleRes = requireContext().coloredText(
                getString(com.dalnotec.localization.R.string.Update_Work_Order),
                com.dalnotec.brandbook.R.color.colorGreen
            )
            messageRes = com.dalnotec.localization.R.string.Work_order_was_successful_updated
            positiveButtonRes = com.dalnotec.localization.R.string.OK
        } else {
            messageTitleRes = requireContext().coloredText(
                getString(com.dalnotec.localization.R.string.Cancel_Work_Order_Creation),
                com.dalnotec.brandbook.R.color.error
            )
            messageRes = com.dalnotec.localization.R.string.cancel_wo_creation_msg
            positiveButtonRes = com.dalnotec.localization.R.string.YES
            builder.setNegativeButton(com.dalnotec.localization.R.string.NO) { dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.setTitle(messageTitleRes)
        builder.setMessage(messageRes)
        // Dismissing the dialog with back or an outside tap runs no button handler, so the
        // fragment stays open.
        builder.setCancelable(true)
        builder.setPositiveButton(positiveButtonRes) { _, _ ->
            if (!isLockBackButton) {
                setFragmentResult(
                    REQUEST_KEY_RESULT_FROM_MODAL,
                    bundleOf(
                        IS_SHOULD_FINISH_FEATURE to true
                    )
                )
            }

            parentFragmentManager.popBackStack()
        }

        builder.show()
    }

    /**
     * Forwards the given bundle unchanged as the REQUEST_KEY_RESULT_FROM_MODAL result.
     */
    fun onGetWorkOrderUpdateResult(bundle: Bundle) {
        setFragmentResult(REQUEST_KEY_RESULT_FROM_MODAL, bundle)
    }
}
