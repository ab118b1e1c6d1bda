/*
 * Shows a dialog listing the work orders that match a proposal's store, provider and trade, and
 * hands one chosen work order back to the calling fragment. show puts the proposal into the
 * arguments. onCreate injects the dependencies, and onViewCreated wires the list, search field and
 * toolbar before starting the load. loadWorkOrderList fetches and maps the list off the main
 * thread, then fills the adapter. loadWorkOrder fetches a single order by id, publishes it under
 * the shared request key, and closes the dialog; callers receive it through
 * onSelectProposalWorkorder.
 */
package com.dalnotec.features.proposal.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.DialogProposalSelectWorkorderBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scsdk.domain.models.PagingDirection
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Progress display comes from ProgressDelegateImpl, so startProgress and stopProgress act on that
 * delegate's state rather than on a field of this class.
 */
class ProposalWorkOrderListDialog :
    DialogFragment(com.dalnotec.R.layout.dialog_proposal_select_workorder),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        /**
         * Bundle key that show writes and the lazy proposal property reads back.
         */
        private const val ARG_PROPOSAL = "ProposalSelectWorkOrderListDialog.ARG_PROPOSAL"
        /**
         * setFragmentResult in loadWorkOrder and the listener registered by
         * onSelectProposalWorkorder must use this same key, or the result is never delivered.
         */
        private const val WORKORDER_REQUEST_KEY =
            "ProposalSelectWorkOrderListDialog.WORKORDER_REQUEST_KEY"
        /**
         * Key of the WorkOrder inside the result bundle.
         */
        private const val WORKORDER_RESULT_KEY =
            "ProposalSelectWorkOrderListDialog.WORKORDER_RESULT_KEY"

        fun show(fm: FragmentManager, proposal: Proposal) {
            ProposalWorkOrderListDialog().apply {
                arguments = bundleOf(ARG_PROPOSAL to proposal)
            }.show(fm, null)
        }

        /**
         * The listener is registered on the receiving fragment's parentFragmentManager, and the
         * dialog publishes its result there too. The fragment manager passed to show must
         * therefore be that same manager.
         */
        fun Fragment.onSelectProposalWorkorder(action: (WorkOrder) -> Unit) {
            setFragmentResultListener(
                WORKORDER_REQUEST_KEY,
                ProposalWorkOrderListDialogCompanionOnSelectProposalWorkorderClosure(action)
            )
        }
    }

    @Inject
    @FlowContainerExceptionsObserver
    lateinit var containerExceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject lateinit var exceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject lateinit var isFeedbackAllowUseCase: IsFeedBackAllowUseCase

    @Inject lateinit var proposalRepository: ProposalRepository

    @Inject lateinit var workorderRepository: IWorkOrderRepository

    /**
     * The getter builds a new lambda on each read, and that lambda passes lifecycleScope to
     * cancelProgress.
     */
    override val onCancelProgress: () -> Unit
        get() = { cancelProgress(lifecycleScope) }

    private val binding: DialogProposalSelectWorkorderBinding by viewBinding(CreateMethod.BIND)

    /**
     * Read once, on first access, from the arguments that show set.
     */
    private val proposal: Proposal by lazy {
        getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java)
    }

    /**
     * Scoped to the view lifecycle and built on first use in onViewCreated. It reads
     * proposalRepository, so injection in onCreate must already have run.
     */
    private val workOrderListAdapter by viewLifecycleAware {
        WorkOrderListAdapter(
            data = mutableListOf(),
            shouldShowStore = false,
            workOrderListener = ProposalWorkOrderListDialogWorkOrderListAdapterClosure2x1(this@ProposalWorkOrderListDialog),
            onFeedbackClickListener = null,
            isFeedbackEnabled = proposalRepository.isFeedbackEnabled()
        )
    }

    /**
     * Installed on both launched coroutines in this class.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalWorkOrderListDialogSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate, before the dialog itself is created.
        setStyle(STYLE_NORMAL, com.dalnotec.brandbook.R.style.TransparentDialog)
        // Fills every @Inject field. Nothing that reads those fields may run before this call.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            rvWorkorders.adapter = workOrderListAdapter
            rvWorkorders.addItemDecoration(
                DividerItemDecoration(context, LinearLayout.VERTICAL).apply {
                    setDrawable(ColorDrawable(Color.GRAY))
                }
            )
            // The empty-state views start out visible and stay that way until a load completes.
            ivEmpty.isVisible = true
            tvEmpty.isVisible = true
            toolbar.setNavigationOnClickListener { dismiss() }
            (toolbar.menu.findItem(com.dalnotec.R.id.action_search).actionView as SearchView).apply {
                queryHint = getString(com.dalnotec.localization.R.string.Search_by_code_name_or_address)
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        // Returning false leaves submit handling to SearchView. Filtering already
                        // happens on each text change.
                        override fun onQueryTextSubmit(query: String): Boolean = false

                        override fun onQueryTextChange(newText: String): Boolean {
                            // Filters on every keystroke through the adapter's own Filter.
                            workOrderListAdapter.filter.filter(newText)
                            return true
                        }
                    }
                )
            }
        }

        loadWorkOrderList()
    }

    private fun loadWorkOrderList() {
        lifecycleScope.launch(exceptionHandler) {
            // If the store or provider is null, the coroutine returns before any progress is
            // shown, and the empty-state views stay visible.
            val store = proposal.store ?: return@launch
            val provider = proposal.provider ?: return@launch

            startProgress(getString(com.dalnotec.localization.R.string.Get_Workorders))

            val workOrders = proposalRepository.getProposalWorkOrdersList(
                locationId = store.id,
                providerId = provider.id,
                trade = proposal.trade
            )

            // The mapping runs on the IO dispatcher, and the result comes back on the main
            // dispatcher of lifecycleScope.
            val workOrdersVM = withContext(
                Dispatchers.IO,
                ProposalWorkOrderListDialogLoadWorkOrderListMappedWorkOrderListClosure1x1(
                    workOrders,
                    this@ProposalWorkOrderListDialog
                )
            )

            stopProgress()

            with(binding) {
                // Both views get the same value, shown only when the mapped list is empty.
                ivEmpty.isVisible = workOrdersVM.isEmpty()
                tvEmpty.isVisible = workOrdersVM.isNotEmpty().not()
            }

            // Adds to the adapter's existing data; no clearing is done here.
            workOrderListAdapter.addData(workOrdersVM.toMutableList(), PagingDirection.UP)
        }
    }

    /**
     * Internal, so other code in this module can request a work order by id.
     */
    internal fun loadWorkOrder(workorderId: Int) {
        lifecycleScope.launch(exceptionHandler) {
            startProgress(getString(com.dalnotec.localization.R.string.Get_Workorder))
            val workOrder = workorderRepository.getWorkOrderById(workorderId)
            val result = bundleOf(WORKORDER_RESULT_KEY to workOrder)
            // Publishes the result on parentFragmentManager and only then dismisses, so the
            // listener receives it after the dialog closes.
            setFragmentResult(WORKORDER_REQUEST_KEY, result)
            dismiss()
        }
    }
}
