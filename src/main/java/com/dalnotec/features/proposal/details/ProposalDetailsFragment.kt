/*
 * Shows one proposal and lets the user approve, reject, hold or assign it, or open its work order
 * and budget insights, while ProposalDetailsViewModel makes the decisions. The Proposal comes in
 * through the arguments that newInstance sets. Dependencies are injected in onCreate, and the view
 * model is built lazily from that proposal and from whether the host is a FlowContainerActivity.
 * In onViewCreated, clicks go to the view model, view state comes back through the watcher into
 * the binding, and one-off events are handled in a single when that opens dialogs, navigates or
 * shows alerts. Results from the approve, reject, assign, user-select and work-order dialogs go
 * back into the view model, and proposal updates are republished as a fragment result that
 * onProposalUpdatedFromDetails listens for.
 */
package com.dalnotec.features.proposal.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalDetailsBinding
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.details.ProposalDetailsViewModel.Event
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.features.proposal.edit.ProposalApproveDialog
import com.dalnotec.features.proposal.edit.ProposalAssignDialog
import com.dalnotec.features.proposal.edit.ProposalRejectDialog
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator
import com.dalnotec.features.proposal.view.ProposalCategoryListAdapter
import com.dalnotec.platformtoolskit.extensions.copyToClipboard
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scsdk.tools.AttachmentHelper
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * startProgress, stopProgress and cancelProgress come from the delegated ProgressDelegateImpl, and
 * ImageViewerDependencies lets image viewer fragments be injected from this feature's component.
 */
class ProposalDetailsFragment : Fragment(R.layout.fragment_proposal_details), ProgressDelegate by ProgressDelegateImpl(), ImageViewerDependencies {

    /**
     * Set in onCreate, so the viewModel delegate must not be read before then, or this lateinit
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ProposalDetailsViewModelFactory.Factory

    /**
     * Used for every navigation event, and for back navigation when the host is not a
     * FlowContainerActivity.
     */
    @Inject
    lateinit var flowCoordinator: ProposalFlowCoordinator

    /**
     * Opens a tapped attachment and gets the whole attachment list along with it.
     */
    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    private val binding by viewBinding<FragmentProposalDetailsBinding>(CreateMethod.BIND)

    /**
     * Needs the ARG_PROPOSAL argument that newInstance puts in; it is read once, on first use.
     */
    private val proposal: Proposal by lazy {
        getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java)
    }

    /**
     * The factory runs on first access, after onCreate has injected it; the boolean records
     * whether the host activity is a FlowContainerActivity at that moment.
     */
    private val viewModel: ProposalDetailsViewModel by viewModels {
        viewModelFactory.create(
            activity is FlowContainerActivity,
            proposal
        )
    }

    private val categoriesListAdapter by viewLifecycleAware {
        ProposalCategoryListAdapter()
    }

    /**
     * Each block gets one slice of ViewState and updates only the views it owns; the blocks touch
     * binding only when render calls them, which is after the view exists.
     */
    private val watcher = viewStateWatcher<ProposalDetailsViewModel.ViewState> {
        ProposalDetailsFragmentWatcherClosure1x1 { title -> binding.toolbar.title = title }
        // WO number and priority share one visibility flag, so they show or hide together.
        ProposalDetailsFragmentWatcherClosure1x3 { isWoVisible ->
            binding.tvWoNumber.isVisible = isWoVisible
            binding.tvPriority.isVisible = isWoVisible
        }
        ProposalDetailsFragmentWatcherClosure1x5 { isBudgetVisible ->
            binding.layBudget.isVisible = isBudgetVisible
        }
        ProposalDetailsFragmentWatcherClosure1x7 {
            binding.tvWoNumber.text = it
        }
        ProposalDetailsFragmentWatcherClosure1x9 { priority ->
            binding.tvPriority.text = priority
        }
        // Hidden when null or empty, so a blank row never takes space.
        ProposalDetailsFragmentWatcherClosure1x11 { locationTrade ->
            binding.tvLocationTrade.isVisible = !locationTrade.isNullOrEmpty()
            binding.tvLocationTrade.text = locationTrade
        }
        ProposalDetailsFragmentWatcherClosure1x13 { provider ->
            binding.tvProvider.isVisible = !provider.isNullOrEmpty()
            binding.tvProvider.text = provider
        }
        ProposalDetailsFragmentWatcherClosure1x15 { assignedTo ->
            binding.tvAssignedTo.isVisible = !assignedTo.isNullOrEmpty()
            binding.tvAssignedTo.text = assignedTo
        }
        ProposalDetailsFragmentWatcherClosure1x17 {
            binding.tvCurrency.text = it
        }
        ProposalDetailsFragmentWatcherClosure1x19 {
            binding.tvSumTotal.text = it
        }
        // One state object drives both recommendation views and all four action buttons; the
        // selected flag written to btnOnhold here is what its click listener later reads to choose
        // between holdOff and holdOn.
        ProposalDetailsFragmentWatcherClosure1x21 {
            binding.deViewTop.isVisible = it.isDeRecommendationVisibled
            binding.deViewTop.setState(it)
            binding.deViewBottom.isVisible = it.isDeRecommendationVisibled
            binding.deViewBottom.setState(it)
            binding.btnApprove.text = it.approveText
            binding.btnApprove.isEnabled = it.approveIsEnabled
            binding.btnApprove.isSelected = it.approveIsSelected
            binding.btnApprove.isActivated = it.approveIsActived
            binding.btnReject.text = it.rejectText
            binding.btnReject.isEnabled = it.rejectIsEnabled
            binding.btnReject.isSelected = it.rejectIsSelected
            binding.btnReject.isActivated = it.rejectIsActived
            binding.btnOnhold.text = it.onholdText
            binding.btnOnhold.isEnabled = it.onholdIsEnabled
            binding.btnOnhold.isSelected = it.onholdIsSelected
            binding.btnOnhold.isActivated = it.onholdIsActived
            binding.btnAssign.text = it.assignText
            binding.btnAssign.isEnabled = it.assignIsEnabled
            binding.btnAssign.isSelected = it.assignIsSelected
            binding.btnAssign.isActivated = it.assignIsActived
        }
        ProposalDetailsFragmentWatcherClosure1x23 {
            binding.layRecommendation.isVisible = it
        }
        ProposalDetailsFragmentWatcherClosure1x25 {
            binding.layRecommendation.setData(it)
        }
        ProposalDetailsFragmentWatcherClosure1x27 {
            binding.layDescription.setData(it)
        }
        // An empty list hides the section without calling setAttachments, so the view keeps any
        // earlier attachments while hidden.
        ProposalDetailsFragmentWatcherClosure1x29 {
            if (it.isEmpty()) {
                binding.layAttachments.isVisible = false
            } else {
                binding.layAttachments.isVisible = true
                binding.layAttachments.setAttachments(it)
            }
        }
        ProposalDetailsFragmentWatcherClosure1x31 {
            categoriesListAdapter.submitList(it)
        }
    }

    /**
     * Each read returns a new lambda that passes the view model's scope to cancelProgress.
     */
    override val onCancelProgress: () -> Unit get() = {
        cancelProgress(viewModel.viewModelScope)
    }

    /**
     * Uses the same component as this fragment, looked up through provideComponentId.
     */
    override fun inject(fragment: ImageViewerFragment) {
        FeatureProposalComponent.get(provideComponentId()).inject(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and before anything reads viewModel, whose factory
        // depends on it.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached again each time a view is created.
        binding.rvCategories.adapter = categoriesListAdapter

        // Inside a FlowContainerActivity, back goes through that activity's own coordinator;
        // otherwise it goes through the injected one.
        binding.toolbar.setNavigationOnClickListener {
            if (activity is FlowContainerActivity) {
                (activity as FlowContainerActivity).flowCoordinator.back()
            } else {
                flowCoordinator.back()
            }
        }

        binding.toolbar.setOnLongClickListener {
            // A lookbehind that matches everything after the localized number prefix and one
            // space; with a prefix "No." and title "No. 4521" it matches "4521".
            val numberRegEx = "(?<=${getString(LocalizationR.string.PRP_num)} ).+"
            context?.copyToClipboard(
                binding.toolbar.title ?: "",
                numberRegEx,
                "Number was copied to the clipboard"
            )
            // Returning true consumes the long click.
            true
        }

        binding.tvWoNumber.setOnClickListener {
            viewModel.getWorkOrder()
        }

        binding.layDescription.onPhoneClick = {
            requireActivity().dialPhone(it)
        }

        // This handler is built from the view model, so RFP proposal taps are handled there.
        binding.layDescription.onRfpProposalClick = ProposalDetailsFragmentOnViewCreatedClosure1x5(viewModel)

        binding.layAttachments.onAttachmentClick = { attachment, attachmentList ->
            attachmentHelper.openFile(this, attachment, attachmentList)
        }

        binding.btnTooltip.setOnClickListener {
            showTooltip()
        }

        // The main buttons pass false, while the deViewTop and deViewBottom callbacks below pass
        // true for the same actions.
        binding.btnApprove.setOnClickListener {
            viewModel.approve(false)
        }
        binding.btnReject.setOnClickListener {
            viewModel.reject(false)
        }
        binding.layBudget.setOnClickListener {
            viewModel.onBudgetInsideClicked()
        }
        // isSelected mirrors onholdIsSelected from the watcher, so one button toggles hold on and
        // off.
        binding.btnOnhold.setOnClickListener {
            if (it.isSelected) viewModel.holdOff() else viewModel.holdOn()
        }
        binding.btnAssign.setOnClickListener {
            viewModel.assign()
        }
        binding.deViewTop.onApprove = { viewModel.approve(true) }
        binding.deViewTop.onReject = { viewModel.reject(true) }
        binding.deViewBottom.onApprove = { viewModel.approve(true) }
        binding.deViewBottom.onReject = { viewModel.reject(true) }

        // Bound to viewLifecycleOwner, so state updates stop when the view is destroyed and start
        // again with a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Events are also collected on the view lifecycle, so an event arriving while no view
        // exists is not handled here.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowProgress -> startProgress(event.message)
                Event.HideProgress -> stopProgress()
                Event.ShowProposalLimitAlert -> showProposalLimitAlert()
                is Event.ShowDialogMessage -> showDialogMessage(title = event.title, message = event.message)
                is Event.ToProposalWorkOrderDetails -> {
                    // trim drops the trailing space when the number renders as empty, leaving just
                    // the localized word.
                    ProposalWorkOrderDetailsDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.sri,
                        "${getString(LocalizationR.string.Proposal)} ${event.proposal.number}".trim()
                    )
                }
                Event.ShowNotFoundWOAlert -> showNotFoundWOAlert()
                is Event.ToWorkOrderDetails -> {
                    flowCoordinator.goToWorkOrderDetailsScreen(event.params)
                }
                is Event.ToApproveDialog -> {
                    // The reason list is copied into a new ArrayList, so later changes to the
                    // event's list do not reach the dialog.
                    ProposalApproveDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.escalate,
                        ArrayList(event.reasonList)
                    )
                }
                is Event.ToRejectDialog -> {
                    ProposalRejectDialog.show(
                        parentFragmentManager,
                        event.proposal
                    )
                }
                is Event.GoToBudget -> {
                    flowCoordinator.toBudgetInsightsScreen(
                        BudgetInsightsFlowType.ProposalType(
                            event.budget,
                            event.proposalNumber,
                            event.totalCount
                        )
                    )
                }
                is Event.ToSelectUser -> {
                    // requestKey matches the listener registered with the same constant below;
                    // nothing is preselected and the list can be searched.
                    val params = SimpleSelectorParams(
                        title = getString(LocalizationR.string.Technicians),
                        itemList = event.userList,
                        selectedItemList = emptyList(),
                        canSearch = true,
                        gravity = Gravity.START,
                        requestKey = USER_REQUEST_CODE
                    )
                    SimpleItemSelectDialog.show(parentFragmentManager, params)
                }
                is Event.ToAssignDialog -> {
                    ProposalAssignDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.user,
                        ArrayList(event.reasonList)
                    )
                }
                is Event.OnProposalUpdated -> {
                    // setFragmentResult goes through this fragment's parent FragmentManager, so
                    // only a listener registered on that same manager, as
                    // onProposalUpdatedFromDetails does, receives the proposal.
                    setFragmentResult(PROPOSAL_UPDATE_REQUEST_KEY, bundleOf(PROPOSAL_UPDATE_RESULT_KEY to event.proposal))
                }
                is Event.ToProposal -> {
                    flowCoordinator.goToDetailsScreen(event.proposal)
                }
                Event.ShowProposalNotFoundAlert -> {
                    // Shown when the view model reports that the proposal lookup found nothing;
                    // the dialog is cancelable and has a single OK button.
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(getString(LocalizationR.string.No_response))
                        .setMessage(getString(LocalizationR.string.Nothing_found_on_server_for_your_input))
                        .setIcon(null)
                        .setCancelable(true)
                        .setIcon(0)
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show()
                }
            }
        }

        // Each dialog result goes back into the view model; these listeners are registered again
        // on every onViewCreated.
        with(ProposalApproveDialog) { onProposalApproved { proposal ->
            viewModel.onProposalUpdated(proposal)
        } }
        with(ProposalRejectDialog) { onProposalRejected { proposal ->
            viewModel.onProposalUpdated(proposal)
        } }
        with(ProposalAssignDialog) { onProposalAssign { proposal ->
            viewModel.onProposalUpdated(proposal)
        } }
        // The cast assumes the selected item is a UserInfo, as the list comes from the userList in
        // Event.ToSelectUser.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(USER_REQUEST_CODE) { _, item ->
            viewModel.onSelectUserForAssign(item as UserInfo)
        } }
        with(ProposalWorkOrderDetailsDialog) { onProposalWorkOrderAssign { item ->
            viewModel.onWorkOrderAssigned(item.proposal, item.escalate)
        } }
    }

    private fun showProposalLimitAlert() {
        // The localized title is wrapped in a font color tag and turned into styled text before it
        // is shown.
        val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(LocalizationR.string.Forbidden)}</font>")
        val message = getString(LocalizationR.string.This_proposal_amount_is_above_your_threshold)
        // context?.let skips the dialog if the fragment is detached, while the other dialogs use
        // requireContext, which throws in that case.
        context?.let {
            MaterialAlertDialogBuilder(it, 0)
                .setTitle(title)
                .setMessage(message)
                .setIcon(null)
                .setCancelable(true)
                .setIcon(0)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show()
        }
    }

    /**
     * Shown for Event.ShowNotFoundWOAlert, using the same colored-title approach as the proposal
     * limit alert.
     */
    private fun showNotFoundWOAlert() {
        val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(LocalizationR.string.ERROR)}</font>")
        val message = getString(LocalizationR.string.Workorder_not_found)
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(title)
            .setMessage(message)
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Explains the recommendation; opened from btnTooltip.
     */
    private fun showTooltip() {
        val title = getString(R.string.app_name)
        val message = getString(LocalizationR.string.recommendation_tip)
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(title)
            .setMessage(message)
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }

    /**
     * This dialog has no buttons; since it is cancelable, it closes on back or on a tap outside.
     */
    private fun showDialogMessage(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(title)
            .setMessage(message)
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .create()
            .show()
    }

    companion object {
        /**
         * Shared by the selector params and its result listener, so both must use this constant.
         */
        private const val USER_REQUEST_CODE = "ProposalDetailsFragment.USER_LIST_REQUEST_CODE"

        private const val ARG_PROPOSAL = "ProposalDetailsFragment.ARG_PROPOSAL"

        /**
         * Shared by setFragmentResult in this fragment and by the listener in
         * onProposalUpdatedFromDetails.
         */
        private const val PROPOSAL_UPDATE_REQUEST_KEY = "ProposalDetailsFragment.PROPOSAL_UPDATE_REQUEST_KEY"
        private const val PROPOSAL_UPDATE_RESULT_KEY = "ProposalDetailsFragment.PROPOSAL_UPDATE_RESULT_KEY"

        /**
         * The only shown way to supply ARG_PROPOSAL; creating the fragment without it makes the
         * proposal delegate fail on first use.
         */
        fun newInstance(proposal: Proposal): ProposalDetailsFragment {
            return ProposalDetailsFragment().apply {
                arguments = bundleOf(ARG_PROPOSAL to proposal)
            }
        }

        /**
         * Call this from a fragment that shares this fragment's parent FragmentManager; action
         * receives each proposal sent with PROPOSAL_UPDATE_REQUEST_KEY.
         */
        fun Fragment.onProposalUpdatedFromDetails(action: (Proposal) -> Unit) {
            setFragmentResultListener(PROPOSAL_UPDATE_REQUEST_KEY, ProposalDetailsFragmentCompanionOnProposalUpdatedFromDetailsClosure(action))
        }

    }
}
