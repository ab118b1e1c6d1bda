/*
 * Shows a pageable, pull-to-refresh list of proposals and sends the user's actions on them to
 * dialogs, detail screens and work order screens. Dependencies are injected in onCreate, which
 * must come before the view model, the feature flags or the adapter are first touched, since all
 * of them read injected fields lazily. In onViewCreated the view model's state is rendered through
 * a watcher that fills the adapter and drives the empty views, the swipe direction and the filter
 * label. One-off events from the view model open dialogs or navigate. Results from the filter,
 * approve, reject, assign, user selector, work order and details screens go back into the view
 * model so the list can update.
 */
package com.dalnotec.features.proposal.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalListBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.details.ProposalDetailsFragment
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.features.proposal.edit.ProposalApproveDialog
import com.dalnotec.features.proposal.edit.ProposalAssignDialog
import com.dalnotec.features.proposal.edit.ProposalRejectDialog
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog
import com.dalnotec.features.proposal.filter.ProposalFilterFragment
import com.dalnotec.features.proposal.list.ProposalListViewModel.Event
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator
import com.dalnotec.navigation.AppFlowCoordinator
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import com.dalnotec.localization.R as LRes

/**
 * Progress start, stop and cancel come from the delegated ProgressDelegateImpl, and
 * onCancelProgress below ties cancellation to the view model's scope.
 */
class ProposalListFragment : Fragment(R.layout.fragment_proposal_list), ProgressDelegate by ProgressDelegateImpl() {

    /**
     * These lateinit fields stay unset until onCreate runs the component injection, so reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appFlowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var viewModelFactory: ProposalListViewModelFactory.Factory

    @Inject
    lateinit var filterRepo: FilterRepo

    @Inject
    lateinit var scmUserAccess: ScmUserAccess

    @Inject
    lateinit var flowCoordinator: ProposalFlowCoordinator

    // A stored id of 0 is treated as "no location"
    private val locationId: Int? by lazy {
        // newInstance(null) stores a null under this key and getInt then returns its default 0, so
        // the id comes back as null here. With no arguments at all, the safe call also yields
        // null.
        arguments?.getInt(ARG_LOCATION_ID)?.takeIf { it != 0 }
    }

    /**
     * Defaults to true both when the key is missing and when there are no arguments, so a bare
     * ProposalListFragment() counts as nested and hides its toolbar.
     */
    private val isNested: Boolean by lazy { arguments?.getBoolean(ARG_IS_NESTED, true) ?: true }

    /**
     * The factory receives whether the host activity is a FlowContainerActivity, plus the optional
     * location id. It runs only on first access, so the first use of viewModel must come after
     * injection.
     */
    internal val viewModel: ProposalListViewModel by run {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            viewModelFactory.create(activity is FlowContainerActivity, locationId)
        }
        val ownerProducer = ProposalListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        // One lazily resolved owner is handed to both the store producer and the extras producer
        // that createViewModelLazy receives.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProposalListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer))
        createViewModelLazy(
            ProposalListViewModel::class,
            ProposalListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            ProposalListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            factoryProducer,
        )
    }

    private val binding: FragmentProposalListBinding by viewBinding()

    private val isMlpEnabled: Boolean by lazy {
        // Each flag is computed once by runBlocking, which holds the calling thread until the
        // lookup finishes. The adapter reads all three, so its first access waits for every
        // lookup.
        runBlocking(block = ProposalListFragmentIsMlpEnabledClosure2x1(this))
    }

    private val isProposalProcess: Boolean by lazy {
        runBlocking(block = ProposalListFragmentIsProposalProcessClosure2x1(this))
    }

    private val isDecisionEngineEnabled: Boolean by lazy {
        runBlocking(block = ProposalListFragmentIsDecisionEngineEnabledClosure2x1(this))
    }

    /**
     * Built on first access and reads the three flags at that moment. Each of the nine trailing
     * arguments is constructed with this fragment.
     */
    private val proposalListAdapter by viewLifecycleAware {
        ProposalListAdapter(
            isProposalProcess,
            isDecisionEngineEnabled,
            isMlpEnabled,
            ProposalListFragmentProposalListAdapterClosure2x1(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x2(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x3(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x4(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x5(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x6(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x7(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x8(this@ProposalListFragment),
            ProposalListFragmentProposalListAdapterClosure2x9(this@ProposalListFragment),
        )
    }

    /**
     * Returns a new lambda on every read, and each one passes the view model's coroutine scope to
     * cancelProgress.
     */
    override val onCancelProgress: () -> Unit
        get() = {
            cancelProgress(viewModel.viewModelScope)
        }

    private val watcher: ViewStateWatcher<ProposalListViewModel.ViewState> = run {
        // The reference is set only after build() returns, so the lifecycle observer registered on
        // the next line holds a null reference until construction finishes.
        val ref = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(ProposalListFragmentSpecialInlinedViewStateWatcherClosure(ref, this))
        ViewStateWatcher.Builder<ProposalListViewModel.ViewState>().apply {
            ProposalListFragmentWatcherClosure1x1 {
                // Only false stops the spinner. True leaves it alone, so the swipe gesture decides
                // when it starts.
                if (!it) {
                    binding.laySwipe.isRefreshing = false
                }
            }
            // An empty list shows both placeholders together, for example when a refresh returns
            // zero proposals. Any list that arrives also ends a running refresh.
            ProposalListFragmentWatcherClosure1x3 { it: List<Proposal> ->
                proposalListAdapter.submitList(it)
                with(binding) {
                    ivEmpty.isVisible = it.isEmpty()
                    tvEmpty.isVisible = it.isEmpty()
                    laySwipe.isRefreshing = false
                }
            }
            ProposalListFragmentWatcherClosure1x5 {
                // With true the user can also pull from the bottom, and the refresh listener turns
                // that pull into a next-page load. With false only a top pull, which means a
                // refresh, is possible.
                binding.laySwipe.direction = if (it) {
                    SwipyRefreshLayoutDirection.BOTH
                } else {
                    SwipyRefreshLayoutDirection.TOP
                }
            }
            ProposalListFragmentWatcherClosure1x7 {
                // The filter button shows whatever label text the state supplies.
                binding.btnFilter.text = it
            }
        }.build().also { ref.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before onViewCreated, which is the first place
        // the lateinit fields and the lazy view model are used.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The own toolbar appears only when not nested, and its back arrow goes through the
            // proposal flow coordinator.
            toolbar.isVisible = !isNested
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }

            btnFilter.setOnClickListener {
                // The filter dialog reports back through onProposalFilterApply, which is
                // registered further down.
                ProposalFilterFragment().show(parentFragmentManager, null)
            }
            rvProposals.adapter = proposalListAdapter
            // TOP triggers a full refresh. Any other direction, which is possible only while the
            // direction is BOTH, loads the next page.
            laySwipe.setOnRefreshListener { direction ->
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    viewModel.refreshProposalList()
                } else {
                    viewModel.loadNextPageProposalList()
                }
            }
        }

        // Rendering is bound to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowProgress -> startProgress(event.message)
                Event.HideProgress -> {
                    stopProgress()
                    // The swipe spinner is cleared here too, so it stops even when no new list
                    // arrives to clear it.
                    binding.laySwipe.isRefreshing = false
                }

                Event.ShowPproposalLimitAlert -> showProposalLimitAlert()
                is Event.ToProposalWorkOrderDetails -> {
                    // trim drops the trailing space when the number is empty. For example, the
                    // label plus " " plus "" becomes just the label.
                    val title = (getString(LRes.string.Proposal) + " " + event.proposal.number).trim()
                    ProposalWorkOrderDetailsDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.sri,
                        title,
                    )
                }

                Event.ShowNotFoundWOAlert -> showNotFoundWOAlert()
                is Event.ToWorkOrderDetails -> appFlowCoordinator.goToWorkOrderDetails(event.params)

                is Event.ToProposalDetails -> {
                    // A nested list opens details in a separate FlowContainerActivity, while a
                    // standalone list moves within its own flow through the coordinator.
                    if (isNested) {
                        NavigationEventParams.ProposalDetails(event.proposal)
                            .also { params ->
                                val intent = FlowContainerActivity.newIntent(
                                    requireContext(),
                                    params,
                                )

                                startActivity(intent)
                            }
                    } else {
                        flowCoordinator.goToDetailsScreen(event.proposal)
                    }
                }

                is Event.ToApproveDialog -> {
                    // The reason list is copied into an ArrayList before it is handed to the
                    // dialog. The assign dialog below does the same.
                    ProposalApproveDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.escalate,
                        ArrayList(event.reasonList),
                        event.drawable,
                    )
                }

                is Event.ToRejectDialog -> {
                    ProposalRejectDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.drawable,
                    )
                }

                is Event.ToAssignDialog -> {
                    ProposalAssignDialog.show(
                        parentFragmentManager,
                        event.proposal,
                        event.user,
                        ArrayList(event.reasonList),
                        event.drawable,
                    )
                }

                is Event.ToSelectUser ->
                    SimpleItemSelectDialog.show(
                        parentFragmentManager,
                        SimpleSelectorParams(
                            title = getString(LRes.string.Technicians),
                            itemList = event.userList,
                            selectedItemList = emptyList(),
                            canSearch = true,
                            gravity = Gravity.START,
                            requestKey = USER_REQUEST_CODE,
                        ),
                    )
            }
        }

        // These result listeners are registered again on every view creation. Applying a filter
        // refreshes the list with true.
        with(ProposalFilterFragment) { onProposalFilterApply {
            viewModel.refreshProposalList(true)
        } }

        with(ProposalApproveDialog) { onProposalApproved {
            viewModel.onProposalUpdated(it)
        } }

        with(ProposalRejectDialog) { onProposalRejected {
            viewModel.onProposalUpdated(it)
        } }

        with(ProposalAssignDialog) { onProposalAssign {
            viewModel.onProposalUpdated(it)
        } }

        // The request key links this listener to the selector opened for ToSelectUser. The picked
        // item is cast to UserInfo, so the user list must hold only UserInfo items.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(USER_REQUEST_CODE) { _, item ->
            viewModel.onSelectUserForAssign(item as UserInfo)
        } }

        with(ProposalWorkOrderDetailsDialog) { onProposalWorkOrderAssign {
            // The proposal and its escalate flag from the work order dialog's result are passed on
            // together.
            viewModel.onWorkOrderAssigned(it.proposal, it.escalate)
        } }

        with(ProposalDetailsFragment) { onProposalUpdatedFromDetails {
            viewModel.onProposalUpdated(it)
        } }
    }

    private fun showProposalLimitAlert() {
        val title =
            HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(LRes.string.Forbidden)}</font>")
        // Returns without showing anything when the fragment has no context, for example after it
        // is detached.
        val wrappedContext = context ?: return
        MaterialAlertDialogBuilder(wrappedContext, 0)
            .setTitle(title)
            .setMessage(getString(LRes.string.This_proposal_amount_is_above_your_threshold))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Follows the same alert pattern as the limit alert, with an error title and a message that
     * the work order was not found.
     */
    private fun showNotFoundWOAlert() {
        val title =
            HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(LRes.string.ERROR)}</font>")
        val wrappedContext = context ?: return
        MaterialAlertDialogBuilder(wrappedContext, 0)
            .setTitle(title)
            .setMessage(getString(LRes.string.Workorder_not_found))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * The keys are prefixed with the class name so they don't clash with other entries in the
         * same bundle or result namespace.
         */
        private const val ARG_LOCATION_ID = "ProposalListFragment.ARG_LOCATION_ID"
        private const val ARG_IS_NESTED = "ProposalListFragment.ARG_IS_NESTED"
        private const val USER_REQUEST_CODE = "ProposalListFragment.USER_LIST_REQUEST_CODE"

        /**
         * The defaults give a nested list with no location. A null locationId is stored as null
         * and read back as null through the check for 0.
         */
        fun newInstance(locationId: Int? = null, isNested: Boolean = true) =
            ProposalListFragment().apply {
                arguments = bundleOf(
                    ARG_LOCATION_ID to locationId,
                    ARG_IS_NESTED to isNested,
                )
            }
    }
}
