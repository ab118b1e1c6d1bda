/*
 * Displays audit areas as rows, each holding a nested list of that area's checklists. Each bind
 * marks checklists complete when none of their check items is untouched, sorts them with
 * incomplete ones first, and installs a fresh AuditChecklistAdapter holding only the non-deleted
 * ones. The edit mode flag decides whether the add icon shows and whether checklist taps go to
 * clickChecklistCallback. resort() reads the current audit info from SCApplication, ranks each
 * area by its check items' status, reorders the list and redraws.
 */
package com.dalnotec.siteplanning.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration

class AuditAreaListAdapter(
        val context: Context,
        dataList: MutableList<AuditArea> = mutableListOf(),
        var onAddChecklistListener: ((AuditArea) -> Unit)? = null,
        var clickChecklistCallback: ((AuditCheckList) -> Unit)? = null,
        var editChecklistCallback: ((AuditCheckList) -> Unit)? = null,
        var deleteChecklistCallback: ((AuditCheckList) -> Unit)? = null
) : BaseRecyclerViewAdapter<AuditArea>(dataList, R.layout.audit_area_list_item, null) {

    /**
     * Changing the flag redraws every row, so each add icon and nested adapter picks up the new
     * mode.
     */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditArea, position: Int) {
        holder as Holder

        holder.tvName.text = item.name
        holder.ivPlus.setOnClickListener {
            onAddChecklistListener?.invoke(item)
        }
        holder.rv.layoutManager = LinearLayoutManager(holder.itemView.context)
        // The divider decoration is added once per holder, on its first bind.
        if (holder.rv.itemDecorationCount == 0)
            holder.rv.addItemDecoration(SCUIDividerItemDecoration(
                    holder.itemView.context,
                    R.color.white,
                    1f,
                    15,
                    15
            ))
        // refresh isCompleted checklist field
        item.checklistList.forEach {
            // A checklist with no check items leaves an empty filter and so counts as completed.
            it.isCompleted = it.checkItemList
                    .filter { it.commonStatus == AuditCheckItem.Status.UNTOUCHED }
                    .isEmpty()
        }
        // sort check lists
        if (item.checklistList.size > 1)
            // The key puts "false" before "true", so incomplete lists come first and names break
            // ties: "falseZone" sorts before "trueArea". The sort reorders the area's own list in
            // place.
            item.checklistList.sortBy { (it.isCompleted.toString() + it.name) }
        holder.rv.adapter = AuditChecklistAdapter(
                item.checklistList
                        .filter { !it.isDeleted }
                        .toMutableList(),
                clickChecklistCallback
        ).apply {
            deleteClickCallback = deleteChecklistCallback
            editClickCallback = editChecklistCallback
        }
        (holder.rv.adapter as AuditChecklistAdapter).isEditMode = isEditMode
        // In edit mode the add icon shows and row taps are turned off. Otherwise the icon is
        // hidden and taps go to clickChecklistCallback.
        if (isEditMode) {
            holder.ivPlus.visibility = View.VISIBLE
            (holder.rv.adapter as AuditChecklistAdapter).callback = null
        } else {
            holder.ivPlus.visibility = View.GONE
            (holder.rv.adapter as AuditChecklistAdapter).callback = clickChecklistCallback
        }
    }

    fun resort() {
        val auditInfo = SCApplication.getCurrentAuditInfo()
        getItems().forEach { area ->
            val filteredAreaList = auditInfo.areaList.filter { it.name == area.name }
            val checkItems = filteredAreaList
                    .flatMap { it.checklistList }
                    .flatMap { it.checkItemList }
            val total = checkItems.size
            val untouched = checkItems.filter { it.commonStatus == AuditCheckItem.Status.UNTOUCHED }.size
            // 0 = has untouched items, 1 = all touched, 2 = no items
            area.sortOrder = when {
                // With no check items at all, an area gets the highest order and sorts last.
                total == 0 -> 2
                untouched == 0 -> 1
                else -> 0
            }
        }
        // sort areas
        if (getItems().size > 1)
            // The single-digit order comes first in the key, so "0Zone" sorts before "1Attic",
            // which sorts before "2Yard".
            getItems().sortBy { (it.sortOrder.toString() + it.name) }
        notifyDataSetChanged()
    }

    /**
     * Each view lookup is asserted non-null, so the row layout must contain all three ids.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById<TextView>(R.id.tv_name)!!
        var ivPlus: ImageView = view.findViewById<ImageView>(R.id.iv_plus)!!
        var rv: RecyclerView = view.findViewById<RecyclerView>(R.id.rv)!!
    }
}
