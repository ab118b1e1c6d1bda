/*
 * Listens to a filter row's seek bar and maps its progress to a month count. That count is shown
 * in the row's label and written into the shared filter object. When a touch starts, the adapter
 * is first asked to rename the filter.
 */
package com.dalnotec.presentation.adapters.workorders

import android.widget.SeekBar

import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter

class WorkOrderFilterListAdapterOnBindViewHolderClosure24x1 internal constructor(
    private val holder: WorkOrderFilterListAdapter.Holder,
    private val filter: WorkOrderFilter,
    private val adapter: WorkOrderFilterListAdapter
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // seek bar progress starts at 0, month count at 1
        val monthCount = progress + 1
        holder.tvMonthCount.text = holder.itemView.context.getString(
            R.string.Search_for_months_ago,
            monthCount
        )
        // The filter is updated on every progress change, so it always holds the last month shown,
        // for example 12 for progress 11.
        filter.monthCount = monthCount
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Renaming happens when dragging begins, before any progress change from that drag
        // arrives.
        adapter.renameFilter(holder, filter)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // no action
    }
}
