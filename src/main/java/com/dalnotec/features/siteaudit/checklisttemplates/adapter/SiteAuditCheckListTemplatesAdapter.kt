/*
 * Shows check list templates in a RecyclerView, one title row each, with a green check drawable at
 * the end of selected rows. ListAdapter diffs each submitted list against the previous one with
 * diffCallback. Row taps are reported back as the template id through onTemplateClick.
 */
package com.dalnotec.features.siteaudit.checklisttemplates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemSiteAuditChecklistTemplateBinding
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi
import com.dalnotec.uikit.extensions.setDrawable

/**
 * Lists check list templates by name with a check mark on the selected ones; a tap hands the
 * template id to onTemplateClick.
 */
class SiteAuditCheckListTemplatesAdapter(
    private val onTemplateClick: (Long) -> Unit
) : ListAdapter<AuditCheckListTemplateUi, SiteAuditCheckListTemplatesAdapter.TemplateViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(ItemSiteAuditChecklistTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.tvTitle) {
            text = item.name
            isSelected = item.isSelected
            // Both branches set the end slot, so a reused row gets its drawable from the current
            // item and not from whatever row it showed before.
            setDrawable(end = if (item.isSelected) R.drawable.ic_check_green else 0)
        }
    }

    /**
     * The click listener is set once per holder. It reads bindingAdapterPosition when the tap
     * happens, so it follows the row the holder currently shows, not the row it was created for.
     */
    inner class TemplateViewHolder(val binding: ItemSiteAuditChecklistTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION comes back when the row has been removed or the adapter is in the
                // middle of an update, and such taps are dropped.
                if (position != RecyclerView.NO_POSITION) onTemplateClick(getItem(position).id)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AuditCheckListTemplateUi>() {
            // Rows with the same id count as the same template and are updated in place. Full
            // equals then decides whether that row is bound again.
            override fun areItemsTheSame(oldItem: AuditCheckListTemplateUi, newItem: AuditCheckListTemplateUi) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AuditCheckListTemplateUi, newItem: AuditCheckListTemplateUi) = oldItem == newItem
        }
    }
}
