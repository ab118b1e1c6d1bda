/*
 * Handles a tap on a proposal filter row: it calls the adapter's renameFilter, makes this filter
 * the only default one, then applies it half a second later.
 */
package com.dalnotec.presentation.adapters.proposals

import android.os.Handler
import android.view.View

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterListAdapterOnBindViewHolderClosure17(private val adapter: ProposalFilterListAdapter, private val holder: ProposalFilterListAdapter.Holder, private val item: ProposalFilter) : View.OnClickListener {
    override fun onClick(it: View?) {
        adapter.renameFilter(holder, item)

        if (!item.isDefault) {

            // Clearing every filter in originalList first leaves at most one default; the whole
            // list is redrawn since any row may change.
            for (f in adapter.originalList) {
                f.isDefault = false
            }

            item.isDefault = true

            adapter.notifyDataSetChanged()

        }

        // apply the filter after a short delay
        val handler = Handler()
        // Posted to the current thread's looper; it runs even when the filter was already default.
        handler.postDelayed({
            // apply filter
            adapter.onApplyClick?.invoke(item)
        }, 500)
    }
}
