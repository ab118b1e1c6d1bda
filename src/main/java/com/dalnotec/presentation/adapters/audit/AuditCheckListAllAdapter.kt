/*
 * Lists audit check lists in a filterable list with a checked or unchecked icon and a highlight of
 * the current filter text. It uses the same row layout as the check-item list but shows no impact
 * icon. resort moves checked lists to the top.
 */
package com.dalnotec.presentation.adapters.audit

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

class AuditCheckListAllAdapter(dataList: List<AuditCheckList> = ArrayList(),
                               callback: ((AuditCheckList) -> Unit)? = null) : BaseRecyclerViewFilterableAdapter<AuditCheckList>(dataList.toMutableList(), R.layout.audit_checkitem_all_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditCheckList, position: Int) {
        val hld = holder as Holder

        hld.tvName.text = item.name
        hld.ivCheck.setImageResource(if (item.checked) R.drawable.ic_check_black else R.drawable.ic_uncheck_black)

        // The highlight is applied only when a filter string is set.
        if (filterString.isNotEmpty())
            hld.tvName.selectText(filterString)
    }

    fun resort() {
        // Checked lists get 0 and unchecked lists get 1, overwriting any earlier sortOrder.
        getItems().forEach { it.sortOrder = if (it.checked) 0 else 1 }
        if (getItems().size > 1) {
            // The sort is stable, so lists inside each group keep their earlier relative order.
            getItems().sortBy { it.sortOrder }
        }
        notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
        var ivCheck: ImageView = view.findViewById(R.id.ivCheck)
    }
}
