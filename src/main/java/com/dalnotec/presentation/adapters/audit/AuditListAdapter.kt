/*
 * Shows filterable audit rows with the template name, end date, store code name and user name.
 * When the base adapter's filter string is not empty, that string is highlighted in the name and
 * store fields.
 */
package com.dalnotec.presentation.adapters.audit

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.audit.Audit
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter
import com.dalnotec.uikit.view.SCUISelectableTextView

import java.text.SimpleDateFormat
import java.util.Locale

class AuditListAdapter @JvmOverloads constructor(
    dataList: MutableList<Audit> = mutableListOf(),
    callback: ((Audit) -> Unit)? = null,
) : BaseRecyclerViewFilterableAdapter<Audit>(dataList, R.layout.audit_list_item, callback) {

    /**
     * Each inflated audit_list_item row gets its own holder.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    //----------------------------------------------------------------------------------------------

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Audit, position: Int) {
        with(holder as Holder) {
            // If templateType is null, the text is set to null, which empties the view.
            tvName.text = item.templateType?.name
            // A new formatter is made on each bind; the pattern gives an abbreviated month, a
            // comma, the day and a four-digit year.
            tvDate.text = SimpleDateFormat("MMM, dd yyyy", Locale.getDefault()).format(item.endDate)
            // A null store gives an empty string, so a recycled row does not keep the previous
            // store.
            tvStore.text = item.store?.codeName ?: ""
            tvUser.text = item.userName

            // Only the name and store are highlighted; the user name is never highlighted here.
            if (filterString.isNotEmpty()) {
                tvName.selectText(filterString)
                tvStore.selectText(filterString)
            }
        }
    }

    //----------------------------------------------------------------------------------------------

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: SCUISelectableTextView = view.findViewById(R.id.tvName)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStore: SCUISelectableTextView = view.findViewById(R.id.tvStore)
        val tvUser: SCUISelectableTextView = view.findViewById(R.id.tvUser)
    }
}
