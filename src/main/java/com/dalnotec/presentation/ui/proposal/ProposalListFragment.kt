/*
 * Shows a store's proposals in a paged list that loads more rows when the list is pulled up from
 * the bottom and reloads them when it is pulled down from the top. Pages come from proposalRepo,
 * and onLoadProposals either appends them or, when isRefreshList is set, replaces the adapter's
 * rows. Row buttons set curProposal first, then start a status change, work order load or
 * assignment. Open, On Hold and Rejected change the row's status at once and keep the old one in
 * preStatus; a confirmed result clears it, while a cancelled result or an error puts it back.
 */
package com.dalnotec.presentation.ui.proposal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.ApplyProposalFilterEvent
import com.dalnotec.presentation.adapters.proposals.ProposalListAdapter
import com.dalnotec.presentation.ui.filters.ProposalFilterActivity
import com.dalnotec.scsdk.application.tools.extension.checkNetworkConnection
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProposalListFragment : BaseProposalFragment() {

    /**
     * Holds the loaded rows; its itemCount is the offset for the next page and decides whether the
     * empty view shows.
     */
    @Inject lateinit var adapter: ProposalListAdapter
    @Inject lateinit var filterRepo: FilterRepo

    private lateinit var emptyView: View
    private lateinit var laySwipe: SwipyRefreshLayout
    private lateinit var btnFilter: Button
    private lateinit var rv: RecyclerView
    /**
     * The row the last click or action targeted. Results are written into this object in place, so
     * callers must set it before starting a request whose result is applied.
     */
    private var curProposal: Proposal? = null
    /**
     * Cached so that later onCreateView calls return the same view without re-binding listeners or
     * loading the first page again.
     */
    private var fragmentView: View? = null
    private var curtStore: Store? = null
    /**
     * Set before a request whose page should replace the list; onLoadProposals reads it and clears
     * it.
     */
    private var isRefreshList = false
    private var preStatus: String? = null

    init {
        // Injecting here means adapter and filterRepo are ready before onCreateView reads them.
        SCApplication.component.inject(this)
    }

    override fun refreshProposal(proposal: Proposal) {
        updateProposal(proposal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView != null)
            return fragmentView

        // May be null, in which case a null store id goes to every list request.
        curtStore = arguments?.getParcelable("STORE_EXT")

        fragmentView = inflater.inflate(R.layout.fragment_proposal_list, container, false)

        laySwipe = fragmentView!!.findViewById<SwipyRefreshLayout>(R.id.laySwipe).apply {
            setOnRefreshListener { onRefresh(it) }
        }

        btnFilter = fragmentView!!.findViewById<Button>(R.id.btnFilter).apply {
            setOnClickListener {
                activity?.run { startActivity(Intent(this, ProposalFilterActivity::class.java)) }
            }
        }

        emptyView = fragmentView!!.findViewById<View>(R.id.emptyView).apply {
            visibility = if (adapter.itemCount != 0) View.GONE else View.VISIBLE
        }
        updateWoFilterButtonTitle()

        rv = fragmentView!!.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@ProposalListFragment.context)
            addItemDecoration(SCUIDividerItemDecoration(this@ProposalListFragment.context, R.color.light_light_gray, 15f, 0, 0))
            this@ProposalListFragment.adapter.run {
                this@apply.adapter = this
                callback = { onItemClick(it) }
                onWorkOrderClick = { startLoadWorkOrder(it) }
                onApproveClick = { this@ProposalListFragment.onApproveClick(it) }
                onRejectClick = { this@ProposalListFragment.onRejectClick(it) }
                onHoldOnClick = { onOnHoldOnClick(it) }
                onHoldOffClick = { onOnHoldOffClick(it) }
                onAssignClick = { this@ProposalListFragment.onAssignClick(it) }
            }
        }
        // isRefreshList is false here, so the first page is appended to whatever the adapter
        // already holds.
        loadProposals()
        return fragmentView
    }

    private fun updateWoFilterButtonTitle() {
        val filter = filterRepo.getProposalFilterDefault(userInfo.id)
        btnFilter.setText(
                when { filter != null && filter.isApplied -> R.string.FILTER_APPLIED
                    else -> R.string.FILTER })
    }

    private fun loadProposals() {
        emptyView.visibility = View.GONE
        showProgress(R.string.Get_Proposals)
        proposalRepo.getProposalList(curtStore?.id, 0, 50, ::onLoadProposals)
    }

    /**
     * Stops the spinner, applies the page, then allows pulling from the bottom only when the page
     * was full.
     */
    fun onLoadProposals(data: List<Proposal>) {
        hideProgress()
        laySwipe.isRefreshing = false
        when {
            isRefreshList -> {
                adapter.replaceAll(data)
                isRefreshList = false
            }
            else -> adapter.addAll(data)
        }
        emptyView.visibility = when { adapter.itemCount == 0 -> View.VISIBLE
            else -> View.GONE }
        // A page of 50 rows enables BOTH so the next page can be pulled; a page of, say, 37 means
        // no more rows, so only TOP is left.
        laySwipe.direction = when { data.size == 50 -> SwipyRefreshLayoutDirection.BOTH
            else -> SwipyRefreshLayoutDirection.TOP }
    }

    private fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        when (direction) {
            SwipyRefreshLayoutDirection.BOTTOM -> {
                emptyView.visibility = View.GONE
                // Uses the current row count as the offset: with 50 rows loaded this asks for rows
                // 50 to 99 and appends them.
                proposalRepo.getProposalList(curtStore?.id, adapter.itemCount, 50, ::onLoadProposals)
            }
            SwipyRefreshLayoutDirection.TOP -> {
                // Set before the request so the returned first page replaces the list instead of
                // being appended.
                isRefreshList = true
                emptyView.visibility = View.GONE
                proposalRepo.getProposalList(curtStore?.id ?: null, 0, 50, ::onLoadProposals)
            }
            else -> laySwipe.isRefreshing = false
        }
    }

    private fun startLoadWorkOrder(proposal: Proposal) {
        // Proposals without a work order are ignored, and curProposal is left unchanged for them.
        if (proposal.workOrder != null) {
            curProposal = proposal
            super.startLoadWorkOrder(proposal.workOrder?.id ?: 0, 200)
        }
    }

    //these all methods need to set before the API request
    private fun onApproveClick(proposal: Proposal) {
        curProposal = proposal
        startStatusChange(proposal, "Approved")
    }

    private fun onRejectClick(proposal: Proposal) {
        curProposal = proposal
        startStatusChange(proposal, "Rejected")
    }

    private fun onOnHoldOnClick(proposal: Proposal) {
        curProposal = proposal
        startStatusChange(proposal, "On Hold")
    }

    private fun onOnHoldOffClick(proposal: Proposal) {
        curProposal = proposal
        startStatusChange(proposal, "Open")
    }

    private fun onAssignClick(proposal: Proposal) {
        curProposal = proposal
        loadAssignList(proposal)
    }

    /**
     * Approved changes nothing locally. Every other status is shown on the row at once with the
     * old one saved; Open and On Hold then go to their own calls, and any other status, such as
     * Rejected, falls through to the edit screen.
     */
    private fun startStatusChange(proposal: Proposal?, status: String) {
        val p = proposal ?: return
        when (status) {
            "Approved" -> {
                startSetApproveStatus(p)
                return
            }
            else -> {
                // preStatus is the only copy of the previous status; the cancel and error paths
                // restore from it and clear it, and leave the row alone when it is null.
                preStatus = p.statusPrimary
                // Writes through curProposal, which every caller has just set to the same proposal
                // as p.
                curProposal?.statusPrimary = status
                rv.adapter?.notifyDataSetChanged()
                when (status) {
                    "Open" -> {
                        startSetOpenStatus(p)
                        return
                    }
                    "On Hold" -> {
                        startSetOnHoldStatus(p)
                        return
                    }
                }
            }
        }
        // Reached only for statuses other than Approved, Open and On Hold.
        startEditActivity(p, status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.setTitle(R.string.PROPOSALS)
        if (resultCode == Activity.RESULT_OK) {
            // If the extra is missing or the cast gives null, no update runs and preStatus stays
            // set.
            val proposal = data?.extras?.get("PROPOSAL_EXT") as Proposal?
            proposal?.run { updateProposal(this) }
        } else {
            // Any result other than RESULT_OK puts a status saved in startStatusChange, if any,
            // back on the row, undoing the status set there.
            preStatus?.let { curProposal?.statusPrimary = it }
            preStatus = null
            rv.adapter?.notifyDataSetChanged()
        }
    }

    private fun afterStatusChange() {
        hideProgress()
        val filter = filterRepo.getProposalFilterDefault(userInfo.id)
        // A proposal that no longer matches the saved filter is removed after one second, so the
        // new status is visible briefly first.
        if (filter != null && !filter.isFilterSatisfies(curProposal)) {
              // The row is captured now because curProposal may point at another row by the time
              // the delayed removal runs.
              val changed = curProposal
              Handler().postDelayed({
                  changed?.run { adapter.remove(this) }
                  // Cleared only if no other row was selected during the delay.
                  if (curProposal === changed) curProposal = null
              }, 1000)
        }
    }

    protected fun updateProposal(proposal: Proposal) {
        // Copies the result's fields into the tapped row object; with no curProposal set, only the
        // refresh and filter check run.
        curProposal?.statusPrimary = proposal.statusPrimary
        curProposal?.workOrder = proposal.workOrder
        curProposal?.actions = proposal.actions
        curProposal?.assignedToId = proposal.assignedToId
        curProposal?.assignedToName = proposal.assignedToName
        curProposal?.assignedToEmail = proposal.assignedToEmail
        // Dropping the saved status means a later cancel or error no longer reverts the confirmed
        // one.
        preStatus = null
        rv.adapter?.notifyDataSetChanged()
        afterStatusChange()
    }

    private fun afterWorkOrderCreated(workOrder: WorkOrder) {
        // Attaches the new work order to the row currently targeted; nothing changes if
        // curProposal is null.
        curProposal?.workOrder = workOrder
        rv.adapter?.notifyDataSetChanged()
    }

    /**
     * As a sticky subscriber this also receives the last posted event when it registers. The event
     * is removed only when a connection exists, so without one it stays pending and the list is
     * not reloaded.
     */
    @Subscribe(sticky = true) fun onApplyProposalFilter(event: ApplyProposalFilterEvent) {
        context?.run {
            if (checkNetworkConnection(this)) {
                EventBus.getDefault().removeStickyEvent(event)
                updateWoFilterButtonTitle()
                emptyView.visibility = View.GONE
                isRefreshList = true
                // The progress indicator appears 250 ms later, and the request is started right
                // after it.
                Handler().postDelayed({
                    showProgress(R.string.Get_Proposals)
                    proposalRepo.getProposalList(curtStore?.id, 0, 50, ::onLoadProposals)
                }, 250)
            }
        }
    }
    //-----------------------------------------
    // Error Processing
    //-----------------------------------------
    @Subscribe override fun showErrorMessage(message: String?) {
        // Same restore as a cancelled result: the saved status goes back on the row before the
        // message is shown.
        preStatus?.let { curProposal?.statusPrimary = it }
        preStatus = null
        rv.adapter?.notifyDataSetChanged()
        super.showErrorMessage(message)
    }

    private fun onItemClick(proposal: Proposal) {
        curProposal = proposal
        // Setting curProposal here means a result returned from the details screen is applied to
        // this row.
        showProposalDetails(curProposal)
    }
}
