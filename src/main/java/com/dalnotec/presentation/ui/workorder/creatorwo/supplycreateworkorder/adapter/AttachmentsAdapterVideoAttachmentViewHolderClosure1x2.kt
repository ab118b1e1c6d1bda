/*
 * On click, passes the attachment of the video holder's current item to the adapter's remove
 * callback, which is called without a null check.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterVideoAttachmentViewHolderClosure1x2(
    private val adapter: AttachmentsAdapter,
    private val holder: AttachmentsAdapter.VideoAttachmentViewHolder
): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onRemoveItemClicked.invoke(holder.getItem().attachment)
    }
}
