/*
 * On click, reads the holder's item at that moment and passes its attachment to the adapter's
 * image-item callback, with no null check.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterImageAttachmentViewHolderClosure1x1(
    private val adapter: AttachmentsAdapter,
    private val holder: AttachmentsAdapter.ImageAttachmentViewHolder
): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onImageItemClicked.invoke(holder.getItem().attachment)
    }
}
