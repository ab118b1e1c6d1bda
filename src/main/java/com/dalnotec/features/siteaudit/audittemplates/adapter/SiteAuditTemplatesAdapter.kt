/*
 * A RecyclerView list of audit templates backed by ListAdapter, which diffs each submitted list
 * using the item callbacks in the companion. Holders are created once, bound by position, and
 * report taps through clickListener.
 */
package com.dalnotec.features.siteaudit.audittemplates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditTemplateBinding
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

/**
 * Lists the audit templates by name; a tap hands the template to clickListener.
 */
class SiteAuditTemplatesAdapter(
    private val clickListener: (AuditInfoTemplate) -> Unit
) : ListAdapter<AuditInfoTemplate, SiteAuditTemplatesAdapter.TemplateViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(ItemSiteAuditTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.binding.templateTypeLabel.text = getItem(position).name
    }

    /**
     * The holder is inner so that its click handler can call getItem. The listener is attached
     * once here, not on each bind.
     */
    inner class TemplateViewHolder(val binding: ItemSiteAuditTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Position is read at tap time, so a row moved by a diff reports the item now in
                // that place. NO_POSITION, seen while a removal is pending, drops the tap.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener(getItem(position))
            }
        }
    }

    companion object {
        /**
         * Rows match by id. A row that keeps its id but no longer equals its old value is rebound
         * in place, not removed and inserted again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AuditInfoTemplate>() {
            override fun areItemsTheSame(oldItem: AuditInfoTemplate, newItem: AuditInfoTemplate) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AuditInfoTemplate, newItem: AuditInfoTemplate) = oldItem == newItem
        }
    }
}
