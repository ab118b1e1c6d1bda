/*
 * Passes a click to the adapter's add-item callback, ignoring the view; a null callback does
 * nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.view.View

internal class AttachmentsAdapterAddAttachmentViewHolderClosure1x1(private val adapter: AttachmentsAdapter): (View) -> Unit {
    override fun invoke(v: View) {
        adapter.onAddItemClicked?.invoke()
    }
}
