/*
 * Shows an asset's change log entries as RecyclerView rows through BaseRecyclerViewAdapter, which
 * is given the row layout and an optional per-item callback. getViewHolder wraps each row view in
 * a Holder that looks up its five text views once. onBindViewHolder casts back to that Holder and
 * writes the entry's date, wo, problem code, status and technician into it.
 */
package com.dalnotec.presentation.adapters.assets

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.R
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.domain.models.asset.AssetChangeLog
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter

import java.text.DateFormat

class ChangeLogAdapter(dataList: MutableList<AssetChangeLog> = mutableListOf(), callback: ((AssetChangeLog) -> Unit)? = null) :
    BaseRecyclerViewAdapter<AssetChangeLog>(dataList, R.layout.change_log_list_item, callback) {

    private val dateHelper: DateHelper = DateHelper()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AssetChangeLog, position: Int) {
        val holder = holder as Holder
        // Without a date the text is set to null rather than left alone, because a recycled row
        // would otherwise keep the previous entry's date.
        if (item.date != null) {
            // Converts through dateHelper.getUtcDate, then formats with the default locale's
            // MEDIUM date style.
            holder.tvAssetLogDateValue.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateHelper.getUtcDate(item.date!!))
        } else {
            holder.tvAssetLogDateValue.text = null
        }
        // The remaining fields are written as they are, and the row's text views are overwritten
        // on every bind.
        holder.tvAssetLogWoValue.text = item.wo
        holder.tvAssetLogProblemCodeValue.text = item.problemCode
        holder.tvAssetLogStatusValue.text = item.status
        holder.tvAssetLogTechnicianValue.text = item.technician
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    private class Holder(view: View): RecyclerView.ViewHolder(view) {
        internal var tvAssetLogDateValue: TextView = view.findViewById(R.id.tvAssetLogDateValue)
        internal var tvAssetLogWoValue: TextView = view.findViewById(R.id.tvAssetLogWoValue)
        internal var tvAssetLogProblemCodeValue: TextView = view.findViewById(R.id.tvAssetLogProblemCodeValue)
        internal var tvAssetLogStatusValue: TextView = view.findViewById(R.id.tvAssetLogStatusValue)
        internal var tvAssetLogTechnicianValue: TextView = view.findViewById(R.id.tvAssetLogTechnicianValue)
    }
}
