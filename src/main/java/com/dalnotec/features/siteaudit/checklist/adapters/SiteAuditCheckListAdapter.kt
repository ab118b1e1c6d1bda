/*
 * Lists the checklists of one audit area and reports taps on a row, its edit button or its delete
 * button to the callbacks given at construction, passing the checklist id. Each row switches
 * between two looks based on isEditMode. In edit mode the edit and delete buttons show, and the
 * count, the navigate button and the finished mark are hidden. Outside edit mode the row shows
 * either the item count or the finished mark, depending on isFinished. Rows are diffed by
 * checkListId.
 */
package com.dalnotec.features.siteaudit.checklist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditCheckListBinding
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUi

internal class SiteAuditCheckListAdapter(
    private val onCheckListClick: (checkListId: String) -> Unit,
    private val onRemoveCheckListClick: (checkListId: String) -> Unit,
    private val onEditCheckListClick: (checkListId: String) -> Unit
) : ListAdapter<AuditAreaUi.AuditCheckListUi, SiteAuditCheckListAdapter.CheckListViewHolder>(
    diffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        return CheckListViewHolder(
            ItemSiteAuditCheckListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CheckListViewHolder(
        val binding: ItemSiteAuditCheckListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is looked up from the current position on each click. Every listener below
         * checks for NO_POSITION first, because getItem would fail for that index.
         */
        private val item get() = getItem(bindingAdapterPosition)

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onCheckListClick(item.checkListId)
            }
            binding.btnDelete.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRemoveCheckListClick(item.checkListId)
            }
            binding.btnEdit.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onEditCheckListClick(item.checkListId)
            }
        }

        fun bind(model: AuditAreaUi.AuditCheckListUi) {
            binding.tvTitle.text = model.name
            // A finished checklist never shows its count. For an unfinished one with countItems 3,
            // the count shows "3" outside edit mode. In edit mode the count is hidden, but its
            // text is still updated.
            if (model.isFinished) {
                binding.tvItemsCount.isVisible = false
            } else {
                binding.tvItemsCount.isVisible = !model.isEditMode
                binding.tvItemsCount.text = model.countItems.toString()
            }
            // Every bind sets each view's visibility, so a recycled holder never keeps a
            // visibility left over from an earlier checklist.
            binding.btnNavigateToCheckItems.isVisible = !model.isEditMode
            binding.btnEdit.isVisible = model.isEditMode
            binding.btnDelete.isVisible = model.isEditMode
            // The finished mark shows only outside edit mode, where it takes the place of the
            // count.
            binding.ivFinished.isVisible = model.isFinished && !model.isEditMode
        }
    }

    private companion object {

        /**
         * Matching by checkListId lets an edited or renamed checklist update in place. A removed
         * id animates out.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AuditAreaUi.AuditCheckListUi>() {
            override fun areItemsTheSame(
                oldItem: AuditAreaUi.AuditCheckListUi,
                newItem: AuditAreaUi.AuditCheckListUi
            ): Boolean = oldItem.checkListId == newItem.checkListId

            override fun areContentsTheSame(
                oldItem: AuditAreaUi.AuditCheckListUi,
                newItem: AuditAreaUi.AuditCheckListUi
            ): Boolean = oldItem == newItem
        }
    }
}
