/*
 * Shows filterable audit template types by name and highlights the base adapter's current filter
 * string in that name when the string is not empty.
 */
package com.dalnotec.presentation.adapters.audit

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

class AuditTemplateTypeListAdapter @JvmOverloads constructor(
    dataList: MutableList<AuditTemplateType> = mutableListOf(),
    callback: ((AuditTemplateType) -> Unit)? = null,
) : BaseRecyclerViewFilterableAdapter<AuditTemplateType>(dataList, R.layout.audit_template_type_list_item, callback) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    //----------------------------------------------------------------------------------------------

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AuditTemplateType, position: Int) {
        with(holder as Holder) {
            // The name is set again on every bind, so a recycled row always shows the current
            // item.
            tvName.text = item.name

            // With an empty filter no highlight is applied, and the plain name set above is shown.
            if (filterString.isNotEmpty())
                tvName.selectText(filterString)
        }
    }

    //----------------------------------------------------------------------------------------------

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The only view in this row is the name; it is looked up once per inflated layout.
         */
        internal var tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
    }
}
