/*
 * Shows a list of site audits in two row layouts, one for opened and one for completed audits,
 * chosen by the item's subtype. DIFF_CALLBACK diffs each submitted list. getItemViewType maps each
 * item to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * passes the item to that holder's bind. Row clicks and the upload action call out through the
 * constructor lambdas, and opened rows report removal through the ItemTouchHelperHolder hook. The
 * holders are inner classes so they can read the adapter's current list through getItem at click
 * time.
 */
package com.dalnotec.features.siteaudit.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditCompletedAuditBinding
import com.dalnotec.databinding.ItemSiteAuditOpenedAuditBinding
import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.features.siteaudit.main.model.SiteAuditUi.CompletedAuditUi
import com.dalnotec.features.siteaudit.main.model.SiteAuditUi.OpenedAuditUi
import com.dalnotec.features.siteaudit.view.swipebutton.ItemTouchHelperHolder

class AuditListAdapter(
    val onItemClick: (SiteAuditUi) -> Unit,
    val onUploadItemClick: (SiteAuditUi.OpenedAuditUi) -> Unit,
    val onDeleteItemClick: (SiteAuditUi.OpenedAuditUi) -> Unit
) : ListAdapter<SiteAuditUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val ITEM_VIEW_TYPE_OPENED = 0
        private const val ITEM_VIEW_TYPE_COMPLETED = 1

        /**
         * Items of different subtypes never count as the same item, so an opened audit turning
         * into a completed one is handled as a removal plus an insertion, not as a change in
         * place. Opened items match on auditId and completed items on id.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SiteAuditUi>() {
            override fun areItemsTheSame(oldItem: SiteAuditUi, newItem: SiteAuditUi): Boolean = when {
                oldItem is OpenedAuditUi && newItem is OpenedAuditUi -> oldItem.auditId == newItem.auditId
                oldItem is CompletedAuditUi && newItem is CompletedAuditUi -> oldItem.id == newItem.id
                else -> false
            }

            // Uses the items' equals, so a row rebinds whenever equals reports any difference,
            // including a changed selection.
            override fun areContentsTheSame(oldItem: SiteAuditUi, newItem: SiteAuditUi): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new SiteAuditUi subtype will not compile here until it
        // gets its own view type.
        return when (getItem(position)) {
            is OpenedAuditUi -> ITEM_VIEW_TYPE_OPENED
            is CompletedAuditUi -> ITEM_VIEW_TYPE_COMPLETED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come only from getItemViewType, so any other value cannot arrive here and
        // falls through to the throw.
        return when (viewType) {
            ITEM_VIEW_TYPE_OPENED -> {
                val binding = ItemSiteAuditOpenedAuditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                OpenedAuditViewHolder(binding)
            }
            ITEM_VIEW_TYPE_COMPLETED -> {
                val binding = ItemSiteAuditCompletedAuditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                CompletedAuditViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder class was chosen from this position's view type, so each cast matches the
        // item it receives.
        if (holder is OpenedAuditViewHolder) {
            holder.bind(item as OpenedAuditUi)
        } else if (holder is CompletedAuditViewHolder) {
            holder.bind(item as CompletedAuditUi)
        }
    }

    /**
     * onRemoveItemClicked takes its position from the ItemTouchHelperHolder caller, not from
     * bindingAdapterPosition, and forwards the item there to onDeleteItemClick.
     */
    inner class OpenedAuditViewHolder(private val binding: ItemSiteAuditOpenedAuditBinding) : RecyclerView.ViewHolder(binding.root), ItemTouchHelperHolder {
        init {
            // Listeners are set once per holder rather than on every bind, and they look the item
            // up when clicked, so a recycled holder reports its current item.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem())
            }

            binding.uploadAuditAction.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onUploadItemClick(getItem())
            }
        }

        /**
         * bindingAdapterPosition can be NO_POSITION during a removal animation; clicks are ignored
         * then, since this lookup would fail.
         */
        private fun getItem(): OpenedAuditUi = getItem(bindingAdapterPosition) as OpenedAuditUi

        fun bind(item: OpenedAuditUi) {
            // GONE rather than INVISIBLE, so a hidden upload action takes up no space in the row.
            binding.uploadAuditAction.visibility = if (item.isUploadAuditActionVisible) View.VISIBLE else View.GONE
            binding.tvAuditName.text = item.templateName
            // Date and location share one view on two lines: the date, a line break, then the
            // location name.
            binding.tvLocationName.text = "${item.dateWithTimeZone}\n" + item.locationName
            binding.tvItemsCount.text = item.unauditedItems
            binding.tvUserName.text = item.userName

            // selectText runs only for a non-blank selection; with a blank one, both views keep
            // the plain text just set.
            if (item.selection.isNotBlank()) {
                binding.tvAuditName.selectText(item.selection)
                binding.tvLocationName.selectText(item.selection)
            }
        }

        /**
         * The cast assumes the given position holds an opened audit.
         */
        override fun onRemoveItemClicked(position: Int) =
            onDeleteItemClick((getItem(position) as OpenedAuditUi))
    }

    /**
     * Completed rows react only to a row click; they have no upload action and no removal hook.
     */
    inner class CompletedAuditViewHolder(private val binding: ItemSiteAuditCompletedAuditBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem())
            }
        }

        private fun getItem(): CompletedAuditUi = getItem(bindingAdapterPosition) as CompletedAuditUi

        fun bind(item: CompletedAuditUi) {
            binding.tvAuditDate.text = item.endDate
            binding.tvAuditName.text = item.auditName
            binding.tvLocationName.text = item.locationName
            binding.tvUserName.text = item.userName

            if (item.selection.isNotBlank()) {
                binding.tvAuditName.selectText(item.selection)
                binding.tvLocationName.selectText(item.selection)
            }
        }
    }
}
