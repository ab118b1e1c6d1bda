/*
 * On click, passes the attachment of the video holder's current item to the adapter's rename
 * callback; when that callback is null the click does nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterVideoAttachmentViewHolderClosure1x3(
    private val adapter: AttachmentsAdapter,
    private val holder: AttachmentsAdapter.VideoAttachmentViewHolder
): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onRenameAttachmentClicked?.invoke(holder.getItem().attachment)
    }
}
