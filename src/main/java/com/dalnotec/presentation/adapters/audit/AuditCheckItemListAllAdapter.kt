/*
 * Lists audit check items in a filterable list with a checked or unchecked icon, a highlight of
 * the current filter text, and an optional impact icon. resort moves checked items ahead of
 * unchecked ones and redraws the list.
 */
package com.dalnotec.presentation.adapters.audit

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

class AuditCheckItemListAllAdapter(dataList: List<AuditCheckItem> = ArrayList(),
                                   callback: ((AuditCheckItem) -> Unit)? = null) : BaseRecyclerViewFilterableAdapter<AuditCheckItem>(dataList.toMutableList(), R.layout.audit_checkitem_all_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditCheckItem, position: Int) {
        val hld = holder as Holder

        hld.tvName.text = item.name
        hld.ivCheck.setImageResource(if (item.checked) R.drawable.ic_check_black else R.drawable.ic_uncheck_black)

        // The highlight is applied only while a filter is set.
        if (filterString.isNotEmpty())
            hld.tvName.selectText(filterString)

        // Veto is tested before ignore, so an item flagged both ways shows the red warning icon.
        if (item.isImpactVeto) {
            hld.ivImpact.visibility = View.VISIBLE
            hld.ivImpact.setImageResource(R.drawable.ic_warning_red)
        } else if (item.isImpactIgnore) {
            hld.ivImpact.visibility = View.VISIBLE
            hld.ivImpact.setImageResource(R.drawable.ic_ignore_green)
        } else
            hld.ivImpact.visibility = View.GONE
    }

    fun resort() {
        // sortOrder is overwritten on every call: 0 for checked items, 1 for unchecked ones.
        getItems().forEach { it.sortOrder = if (it.checked) 0 else 1 }
        if (getItems().size > 1) {
            // sortBy is stable, so each group keeps its order, e.g. [A unchecked, B checked, C
            // checked] becomes [B, C, A].
            getItems().sortBy { it.sortOrder }
        }
        notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
        var ivCheck: ImageView = view.findViewById(R.id.ivCheck)
        var ivImpact: ImageView = view.findViewById(R.id.ivImpact)
    }
}
