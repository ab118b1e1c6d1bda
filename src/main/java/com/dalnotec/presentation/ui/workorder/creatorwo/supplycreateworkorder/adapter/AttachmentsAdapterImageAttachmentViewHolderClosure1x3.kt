/*
 * On click, passes the attachment of the holder's current item to the adapter's edit-image
 * callback; when that callback is null the click does nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterImageAttachmentViewHolderClosure1x3(
    private val adapter: AttachmentsAdapter,
    private val holder: AttachmentsAdapter.ImageAttachmentViewHolder
): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onEditImageClicked?.invoke(holder.getItem().attachment)
    }
}
