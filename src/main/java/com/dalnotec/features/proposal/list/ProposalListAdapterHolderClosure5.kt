/*
 * Acts as a no-argument callback that passes the holder's current item and its root view's
 * viewDrawable to the adapter's onDeRejectClick handler.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.core.extensions.viewDrawable

class ProposalListAdapterHolderClosure5(
        private val adapter: ProposalListAdapter,
        private val holder: ProposalListAdapter.Holder
) : () -> Unit {

    override fun invoke() {
        // The item is read when the callback runs, not when it is built, and a null item skips the
        // handler.
        holder.item?.let { adapter.onDeRejectClick.invoke(it, holder.binding.root.viewDrawable) }
    }
}
