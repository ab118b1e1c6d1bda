/*
 * Seek bar listener that turns slider movement into a month count on the filter item and its
 * label, and calls the adapter's renameFilter when the user starts dragging.
 */
package com.dalnotec.features.proposal.filter

import android.widget.SeekBar
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

class ProposalFilterListAdapterOnBindViewHolderClosure6(private val h: ProposalFilterListAdapter.Holder,
                                                        private val item: ProposalFilter,
                                                        private val adapter: ProposalFilterListAdapter) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Zero is rejected: the bar is set back to 1, which fires this callback again with
        // progress 1 to update the label and item.
        if (progress == 0) h.sbMonthCount.progress = 1
        else {
            h.tvMonthCount.text = h.itemView.context.getString(R.string.Search_for_months_ago, progress)
            item.monthCount = progress
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Called at the start of each touch drag and passes this holder and item to the adapter.
        adapter.renameFilter(h, item)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
