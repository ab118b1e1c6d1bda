/*
 * Shows panel rows, each with comment, attachments, work order and quantity action buttons. Every
 * click calls the matching constructor callback with no arguments, so the callbacks cannot tell
 * which row was tapped. The callbacks are wired once per view holder when it is created. Binding a
 * row only puts its quantity label on the quantity button, and rows are matched across list
 * updates by that same label.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditAttachmentsPanelBinding
import com.dalnotec.features.siteaudit.statisticitems.model.SiteAuditPanelUi
import com.dalnotec.uikit.extensions.setOnSingleClickListener

class SiteAuditPanelAdapter(
    val commentActionCallback: () -> Unit,
    val attachmentsActionCallback: () -> Unit,
    val workOrderActionCallback: () -> Unit,
    val quantityActionCallback: () -> Unit,
) : ListAdapter<SiteAuditPanelUi, SiteAuditPanelAdapter.SiteAuditPanelViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SiteAuditPanelUi> = object : DiffUtil.ItemCallback<SiteAuditPanelUi>() {
            override fun areItemsTheSame(
                oldItem: SiteAuditPanelUi,
                newItem: SiteAuditPanelUi
            ): Boolean {
                // A row whose quantity label changes is treated as a different item, so the diff
                // sees it as a removal and an insertion, not as an in-place content update.
                return oldItem.quantityLabel == newItem.quantityLabel
            }

            override fun areContentsTheSame(
                oldItem: SiteAuditPanelUi,
                newItem: SiteAuditPanelUi
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteAuditPanelViewHolder {
        val binding = ItemSiteAuditAttachmentsPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteAuditPanelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteAuditPanelViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class SiteAuditPanelViewHolder(
        private val binding: ItemSiteAuditAttachmentsPanelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The four listeners are set here once per holder rather than on each bind, because none
         * of them depends on the bound item.
         */
        init {
            with(binding) {
                commentAddAction.setOnSingleClickListener { commentActionCallback() }
                addAttachmentsAction.setOnSingleClickListener { attachmentsActionCallback() }
                workOrderAddAction.setOnSingleClickListener { workOrderActionCallback() }
                quantityAddAction.setOnSingleClickListener { quantityActionCallback() }
            }
        }

        fun bindModel(item: SiteAuditPanelUi) {
            // The quantity label is the only field read from the model; the other three buttons
            // keep the text and look set by their layout.
            binding.quantityAddAction.setText(item.quantityLabel)
        }
    }
}
