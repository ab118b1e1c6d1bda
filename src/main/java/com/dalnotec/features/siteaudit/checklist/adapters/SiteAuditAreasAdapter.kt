/*
 * Shows audit areas as rows, and each row holds its own nested list of checklists. Each row's view
 * holder creates one SiteAuditCheckListAdapter and passes the three checklist callbacks straight
 * into it, so checklist taps skip this adapter. Only the add button is handled here, and it
 * reports the area id. Binding sets the title and the add button's visibility, and hands the
 * area's checkLists to the nested adapter, which diffs them itself.
 */
package com.dalnotec.features.siteaudit.checklist.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditAreaBinding
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUi

internal class SiteAuditAreasAdapter(
    private val onCheckListClick: (checkListId: String) -> Unit,
    private val onAddCheckListClick: (areaId: String) -> Unit,
    private val onRemoveCheckListClick: (checkListId: String) -> Unit,
    private val onEditCheckListClick: (checkListId: String) -> Unit
) : ListAdapter<AuditAreaUi, SiteAuditAreasAdapter.AreasViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreasViewHolder {
        return AreasViewHolder(
            ItemSiteAuditAreaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AreasViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AreasViewHolder(
        val binding: ItemSiteAuditAreaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one nested adapter per holder, kept across rebinds. When a holder is recycled
         * for another area, submitList replaces the checklists, and DiffUtil compares them with
         * the previous area's list.
         */
        private val checkListAdapter = SiteAuditCheckListAdapter(
            onCheckListClick = onCheckListClick,
            onRemoveCheckListClick = onRemoveCheckListClick,
            onEditCheckListClick = onEditCheckListClick
        )
        /**
         * Read at click time rather than captured in bind, so a row moved by a diff still reports
         * its current item. The position may be invalid while a removal is animating; taps are
         * ignored then.
         */
        private val item get() = getItem(bindingAdapterPosition)

        /**
         * Listeners and the divider are set once per holder rather than in bind. If they were set
         * in bind, every rebind would add another decoration to rvChecklist.
         */
        init {
            binding.btnAction.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onAddCheckListClick(item.auditAreaId)
            }
            with(binding.rvChecklist) {
                adapter = checkListAdapter
                val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                itemDecoration.setDrawable(ColorDrawable(Color.LTGRAY))
                addItemDecoration(itemDecoration)
            }
        }

        fun bind(model: AuditAreaUi) {
            binding.tvTitle.text = model.name
            // The list is diffed on a background thread, so the nested rows can update a moment
            // after the title does.
            checkListAdapter.submitList(model.checkLists)
            // Keeps its space in the layout when hidden
            binding.btnAction.isInvisible = !model.isEditMode
        }
    }

    private companion object {

        /**
         * Rows are matched by auditAreaId. A row is rebound whenever AuditAreaUi's equals reports
         * a difference, so a renamed area with the same id is updated in place rather than removed
         * and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AuditAreaUi>() {
            override fun areItemsTheSame(oldItem: AuditAreaUi, newItem: AuditAreaUi): Boolean =
                oldItem.auditAreaId == newItem.auditAreaId

            override fun areContentsTheSame(oldItem: AuditAreaUi, newItem: AuditAreaUi): Boolean =
                oldItem == newItem
        }
    }
}
