/*
 * Binds each Proposal to a row of proposal_list_item showing work order, amount, MLP level,
 * assignee, store and trade, provider and description, and wires the row's action buttons to the
 * adapter's callbacks. The user's info is read once when the adapter is built, and three flags
 * from it steer every bind: whether proposal actions are allowed, whether the decision-engine
 * panel is shown, and whether MLP limits apply. Approve and reject can come from either the
 * decision-engine panel or the button bar, and both reach the same callbacks. The panel's two
 * buttons are set last, so they end up enabled only where the bar's matching buttons are.
 */
package com.dalnotec.presentation.adapters.proposals

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.presentation.ui.custom.proposals.DecisionEngineView
import com.dalnotec.presentation.ui.custom.proposals.ProposalButtonBarView
import com.dalnotec.scsdk.application.tools.extension.toCurrencyFormat
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

class ProposalListAdapter(
        dataList: MutableList<Proposal> = ArrayList(),
        callback: ((Proposal) -> Unit)? = null,
        onWorkOrderClick: ((Proposal) -> Unit)? = null,
        onApproveClick: ((Proposal) -> Unit)? = null,
        onRejectClick: ((Proposal) -> Unit)? = null,
        onHoldOnClick: ((Proposal) -> Unit)? = null,
        onHoldOffClick: ((Proposal) -> Unit)? = null,
        onAssignClick: ((Proposal) -> Unit)? = null
) : BaseRecyclerViewAdapter<Proposal>(dataList, R.layout.proposal_list_item, callback) {

    /**
     * The constructor parameters of the same names are copied in by init, so they are only
     * starting values. Listeners read these vars when clicked, so a callback replaced later still
     * reaches rows that are already bound.
     */
    var onWorkOrderClick: ((Proposal) -> Unit)? = null
    var onApproveClick: ((Proposal) -> Unit)? = null
    var onRejectClick: ((Proposal) -> Unit)? = null
    var onHoldOnClick: ((Proposal) -> Unit)? = null
    var onHoldOffClick: ((Proposal) -> Unit)? = null
    var onAssignClick: ((Proposal) -> Unit)? = null
    /**
     * These defaults are always overwritten in init. Nothing else assigns them, so later changes
     * to the user's info take effect only in a new adapter.
     */
    private var isProposalProcess = true
    private var isDecisionEngineEnabled = true
    private var isMlpUser = false

    init {
        this.onWorkOrderClick = onWorkOrderClick
        this.onApproveClick = onApproveClick
        this.onRejectClick = onRejectClick
        this.onHoldOnClick = onHoldOnClick
        this.onHoldOffClick = onHoldOffClick
        this.onAssignClick = onAssignClick
        val userInfo: UserInfo = UserInfoRepo().get()
        isProposalProcess = userInfo.applicationAccess.isProposalProcess
        isDecisionEngineEnabled = userInfo.features.isDecisionEngineEnabled
        isMlpUser = userInfo.isMLPUser
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") item: Proposal, position: Int) {
        val h: Holder = holder as Holder
        val context: Context = h.itemView.context
        // Rows are recycled, so the listener is replaced on every bind to make clicks report the
        // item now shown and not an earlier one.
        h.decisionEngine.setOnRecommendationAttemptListener(object : DecisionEngineView.OnRecommendationAttemptListener {
            override fun onApprove() {
                onApproveClick?.invoke(item)
            }

            override fun onReject() {
                onRejectClick?.invoke(item)
            }
        })
        // There are three cases: if enabled and the type is not "None", the recommendation is
        // shown; if enabled and the type is "None", the N/A state is shown; if disabled, the panel
        // is hidden whatever the type is.
        if (isDecisionEngineEnabled && item.recommendationType != "None") {
            h.decisionEngine.showRecommendation(item.recommendationType)
        } else {
            if (isDecisionEngineEnabled) {
                h.decisionEngine.showRecommendationsNA()
            } else {
                h.decisionEngine.hide()
            }
        }

        // Every view's visibility is set in both branches because a recycled row may still carry
        // the previous item's state.
        if (item.workOrder == null) {
            h.layWorkorder.visibility = View.GONE
            h.tvPriority.visibility = View.GONE
            h.tvNoWo.visibility = View.VISIBLE
        } else {
            h.layWorkorder.visibility = View.VISIBLE
            h.tvPriority.visibility = View.VISIBLE
            h.tvNoWo.visibility = View.GONE
            h.tvWoNumber.text = "${context.getString(R.string.WO_num)} ${(item.workOrder?.id ?: "")}"
            // A null or empty priority shows the NORMAL string, so "" is shown as normal and
            // "High" is shown as given.
            h.tvPriority.text = (if (item.workOrder?.priority.isNullOrEmpty()) context.getString(R.string.NORMAL) else item.workOrder?.priority ?: "")
            (h.layWorkorder).setOnClickListener {
                onWorkOrderClick?.invoke(item)
            }
            (h.tvPriority).setOnClickListener {
                onWorkOrderClick?.invoke(item)
            }

        }

        h.tvCurrency.text = item.currency
        h.tvSum.text = item.totalSum.toCurrencyFormat()
        // The check uses isNotBlank, so a level name of only spaces hides the label.
        if (item.currentProposalMlpLevelName.isNotBlank()) {
            h.mlpLevel.visibility = View.VISIBLE
            h.mlpLevel.text = context.getString(R.string.Level) + " ${item.currentProposalMlpLevelName}"
        }else{
            h.mlpLevel.visibility =View.GONE
        }

        // An assignedToId of 0 is treated as unassigned here, and the same test feeds the assigned
        // flag passed to setStatus below.
        if (item.assignedToId == 0) {
            h.tvAssignedTo.visibility = View.GONE
        } else {
            h.tvAssignedTo.text = context.getString(R.string.Assigned) + ": " + item.assignedToName
            h.tvAssignedTo.visibility = View.VISIBLE
        }

        // The label is hidden only when both parts are missing. A null store with trade "X" shows
        // " - X", and a store code with an empty trade shows "code - ".
        if (item.store == null && item.trade.isEmpty()) {
            h.tvStoreTrade.visibility = View.GONE
        } else {
            h.tvStoreTrade.text = "${item.store?.code ?: ""} - ${item.trade}"
            h.tvStoreTrade.visibility = View.VISIBLE
        }

        if (item.provider?.name.isNullOrEmpty()) {
            h.tvProvider.visibility = View.GONE
        } else {
            h.tvProvider.text = item.provider?.name ?: null
            h.tvProvider.visibility = View.VISIBLE
        }

        if (item.description.isEmpty()) {
            h.tvDescr.visibility = View.GONE
        } else {
            h.tvDescr.text = item.description
            h.tvDescr.visibility = View.VISIBLE
        }
        // Status comes first, then read-only mode, then either full disabling or listeners plus
        // MLP limits, so each step acts on a bar that already knows the status.
        h.buttonBar.setStatus(item.statusPrimary, item.assignedToId != 0)
        h.buttonBar.setProposalsOnlyRead(!isProposalProcess)
        // Users without proposal access get disabled buttons, and no new listener is attached in
        // this bind.
        if (!isProposalProcess) {
            h.buttonBar.setButtonDisabled()
        } else {
            h.buttonBar.setStatusChangeAttemptListener(object : ProposalButtonBarView.OnStatusChangeAttemptListener {

                override fun onApproveAttempt() {
                    onApproveClick?.invoke(item)
                }

                override fun onRejectAttempt() {
                    onRejectClick?.invoke(item)
                }

                override fun onHoldOnAttempt() {
                    onHoldOnClick?.invoke(item)
                }

                override fun onHoldOffAttempt() {
                    onHoldOffClick?.invoke(item)
                }

                override fun onAssignAttempt() {
                    onAssignClick?.invoke(item)
                }
            })
            // MLP limits apply only to statuses Open, Reviewed and On Hold, matched ignoring case,
            // so "open" qualifies and "Approved" does not. The bar and the panel get the same item
            // so they restrict alike.
            if(isMlpUser && (item.statusPrimary.equals("Open", true)||item.statusPrimary.equals("Reviewed", true) ||item.statusPrimary.equals("On Hold", true))) {
                h.buttonBar.setButtonDisabledByProposalActions(item)
                h.decisionEngine.setButtonDisabledByProposalActions(item)
            }
        }

        // This runs after every earlier step, so the panel's Approve follows the bar's final state
        // and is never enabled for read-only users.
        h.decisionEngine.findViewById<Button>(R.id.btnDEApprove).isEnabled =
            h.buttonBar.btnApprove.isEnabled && isProposalProcess

        h.decisionEngine.findViewById<Button>(R.id.btnDEReject).isEnabled =
            h.buttonBar.btnReject.isEnabled && isProposalProcess
    }

    /**
     * Looks up each child view once per inflated row. It is private and created only by
     * getViewHolder, which is why the cast in onBindViewHolder holds.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layWorkorder : View = view.findViewById(R.id.layWorkorder)
        val tvWoNumber : TextView = view.findViewById(R.id.tvWoNumber)
        val tvCurrency : TextView = view.findViewById(R.id.tvCurrency)
        val tvSum : TextView = view.findViewById(R.id.tvSum)
        val tvPriority : TextView = view.findViewById(R.id.tvPriority)
        val tvNoWo : TextView = view.findViewById(R.id.tvNoWo)
        val tvAssignedTo : TextView = view.findViewById(R.id.tvAssignedTo)
        val tvStoreTrade : TextView = view.findViewById(R.id.tvStoreTrade)
        val tvProvider : TextView = view.findViewById(R.id.tvProvider)
        val tvDescr : TextView = view.findViewById(R.id.tvDescr)
        val buttonBar : ProposalButtonBarView = view.findViewById(R.id.buttonBar)
        val decisionEngine: DecisionEngineView = view.findViewById(R.id.decisionEngine)
        val mlpLevel:TextView = view.findViewById(R.id.mlpLvl)
    }

}
