/*
 * Shows a list of proposals, each row with work-order, amount, location, provider and description
 * text plus approve, reject, on-hold and assign buttons. ListAdapter compares submitted lists
 * through DIFF_CALLBACK, and onBindViewHolder hands each row's Proposal to Holder.bind. Holder
 * registers its click listeners once, and they look up the row's current proposal when tapped.
 * Button titles are read once, lazily, from the context captured in onCreateViewHolder. For each
 * row, detectProposalButtonStates combines those titles with the three feature flags to give the
 * text and state of every button.
 */
package com.dalnotec.features.proposal.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.core.extensions.viewDrawable
import com.dalnotec.databinding.ProposalListItemBinding
import com.dalnotec.localization.R as LRen
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.toolskit.extensions.formatToCurrency

/**
 * The three flags are fixed for the adapter's lifetime and feed every row's button-state
 * calculation. Each callback receives the tapped row's proposal, and several also receive the row
 * root's viewDrawable.
 */
class ProposalListAdapter(
    private val isProposalProcess: Boolean,
    private val isDecisionEngineEnabled: Boolean,
    private val isMlpEnabled: Boolean,
    private val onItemClick: (Proposal) -> Unit,
    private val onWorkOrderClick: (Proposal) -> Unit,
    private val onDeApproveClick: (Proposal, Drawable?) -> Unit,
    internal val onDeRejectClick: (Proposal, Drawable?) -> Unit,
    private val onApproveClick: (Proposal, Drawable?) -> Unit,
    private val onRejectClick: (Proposal, Drawable?) -> Unit,
    private val onHoldOnClick: (Proposal) -> Unit,
    private val onHoldOffClick: (Proposal) -> Unit,
    private val onAssignClick: (Proposal, Drawable?) -> Unit
) : ListAdapter<Proposal, ProposalListAdapter.Holder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Proposal>() {
            // Rows match by id alone, so a proposal whose fields changed but whose id stayed the
            // same is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Proposal, newItem: Proposal) = oldItem.id == newItem.id
            // Uses Proposal's equals, so what counts as changed is whatever that equals compares.
            override fun areContentsTheSame(oldItem: Proposal, newItem: Proposal) = oldItem == newItem
        }
    }

    // Taken from the first parent view so the lazy button titles can resolve their strings.
    private lateinit var context: Context
    /**
     * These lazy titles can only be read after onCreateViewHolder has set context. bind runs only
     * on holders created there, so the first access always comes after that point.
     */
    private val approveTitle by lazy { context.getString(LRen.string.Approve) }
    private val approvedTitle by lazy { context.getString(LRen.string.Approved) }
    private val rejectTitle by lazy { context.getString(LRen.string.Reject) }
    private val rejectedTitle by lazy { context.getString(LRen.string.Rejected) }
    private val onholdTitle by lazy { context.getString(LRen.string.On_Hold) }
    /**
     * assignedTitle and the tvAssignedTo label in bind both use the same Assigned string.
     */
    private val assigneTitle by lazy { context.getString(LRen.string.Assign) }
    private val assignedTitle by lazy { context.getString(LRen.string.Assigned) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Only the first parent's context is kept, and later parents never replace it.
        if (!::context.isInitialized) context = parent.context
        val binding = ProposalListItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The listeners are attached once per holder in init, not on each bind, because a holder is
     * reused for many rows.
     */
    inner class Holder(val binding: ProposalListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { item?.let(onItemClick) }
            binding.tvWoNumber.setOnClickListener { item?.let(onWorkOrderClick) }
            binding.tvPriority.setOnClickListener { item?.let(onWorkOrderClick) }

            binding.deView.onApprove = { item?.let { onDeApproveClick(it, binding.root.viewDrawable) } }
            binding.deView.onReject = ProposalListAdapterHolderClosure5(this@ProposalListAdapter, this)

            binding.btnApprove.setOnClickListener { item?.let { onApproveClick(it, binding.root.viewDrawable) } }
            binding.btnReject.setOnClickListener { item?.let { onRejectClick(it, binding.root.viewDrawable) } }
            // The on-hold button's selected flag comes from onholdIsSelected on the last bind. A
            // selected button calls onHoldOffClick, and an unselected one calls onHoldOnClick.
            binding.btnOnhold.setOnClickListener { view ->
                item?.let { if (view.isSelected) onHoldOffClick(it) else onHoldOnClick(it) }
            }
            binding.btnAssign.setOnClickListener { item?.let { onAssignClick(it, binding.root.viewDrawable) } }
        }

        /**
         * Reads the adapter's current list at bindingAdapterPosition each time, so the click
         * handlers set once in init act on the row's present proposal after a rebind. During a
         * removal animation the position can be NO_POSITION; there is no item then, and the tap
         * is ignored.
         */
        val item: Proposal?
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        /**
         * Each branch sets visibility both ways because recycled views keep whatever state the
         * previous row left on them.
         */
        fun bind(item: Proposal) {
            val context = binding.root.context
            val workOrder = item.workOrder
            val store = item.store
            if (workOrder == null) {
                binding.tvWoNumber.isVisible = false
                binding.tvPriority.isVisible = false
                binding.tvWoNo.isVisible = true
            } else {
                binding.tvWoNumber.isVisible = true
                binding.tvPriority.isVisible = true
                binding.tvWoNo.isVisible = false
                binding.tvWoNumber.text = context.getString(LRen.string.WO_num) + " " + workOrder.id
                // A null or empty priority falls back to the NORMAL string.
                binding.tvPriority.text = workOrder.priority.takeIf { !it.isNullOrEmpty() } ?: context.getString(LRen.string.NORMAL)
            }

            binding.tvCurrency.text = item.currency
            binding.tvSum.text = item.totalSum.formatToCurrency()

            // The text is set even when the row hides it, so a blank level name gives hidden text
            // reading just the label and a space.
            binding.tvMlpLevel.isVisible = item.currentProposalMlpLevelName.isNotBlank()
            binding.tvMlpLevel.text = context.getString(LRen.string.Level) + " " + item.currentProposalMlpLevelName

            binding.tvAssignedTo.isVisible = item.assignedToName.isNotBlank()
            binding.tvAssignedTo.text = context.getString(LRen.string.Assigned) + ": " + item.assignedToName

            // The row shows if either a store or a non-empty trade exists. With no store and a
            // non-empty trade, the text starts with " - " followed by the trade's translation.
            val isStore = store != null || item.trade.isNotEmpty()
            binding.tvLocationTrade.isVisible = isStore
            binding.tvLocationTrade.text = "${store?.code.orEmpty()} - ${TradeTypes.getTranslationByName(item.trade, context)}"

            // Visible only when fullName is non-null and non-empty. A whitespace-only name still
            // shows, unlike the isNotBlank checks used elsewhere in bind.
            binding.tvProvider.isVisible = item.provider?.fullName.takeIf { !it.isNullOrEmpty() } != null
            binding.tvProvider.text = item.provider?.fullName

            binding.tvDescription.isVisible = item.description.isNotBlank()
            binding.tvDescription.text = item.description

            // Argument order follows detectProposalButtonStates' parameters, so the flags and
            // titles must stay in this sequence.
            val states = item.detectProposalButtonStates(
                isMlpEnabled,
                isProposalProcess,
                isDecisionEngineEnabled,
                approveTitle,
                approvedTitle,
                rejectTitle,
                rejectedTitle,
                onholdTitle,
                assigneTitle,
                assignedTitle
            )
            // Every button gets its text and all four state flags on each bind, so no state from a
            // recycled row carries over.
            binding.deView.isVisible = states.isDeRecommendationVisibled
            binding.deView.setState(states)
            binding.btnApprove.text = states.approveText
            binding.btnApprove.isEnabled = states.approveIsEnabled
            binding.btnApprove.isSelected = states.approveIsSelected
            binding.btnApprove.isActivated = states.approveIsActived
            binding.btnReject.text = states.rejectText
            binding.btnReject.isEnabled = states.rejectIsEnabled
            binding.btnReject.isSelected = states.rejectIsSelected
            binding.btnReject.isActivated = states.rejectIsActived
            binding.btnOnhold.text = states.onholdText
            binding.btnOnhold.isEnabled = states.onholdIsEnabled
            binding.btnOnhold.isSelected = states.onholdIsSelected
            binding.btnOnhold.isActivated = states.onholdIsActived
            binding.btnAssign.text = states.assignText
            binding.btnAssign.isEnabled = states.assignIsEnabled
            binding.btnAssign.isSelected = states.assignIsSelected
            binding.btnAssign.isActivated = states.assignIsActived
        }
    }
}
