/*
 * On click, reads the holder's item at that moment and passes its attachment to the adapter's
 * video-item callback, with no null check.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterVideoAttachmentViewHolderClosure1x1(
    private val adapter: AttachmentsAdapter,
    private val holder: AttachmentsAdapter.VideoAttachmentViewHolder
): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onVideoItemClicked.invoke(holder.getItem().attachment)
    }
}
