/*
 * Serves as a shared do-nothing (Attachment) -> Unit callback that accepts any attachment and
 * discards it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal object AttachmentsAdapterClosure2: (Attachment) -> Unit {

    override fun invoke(p1: Attachment) {
        // default no-op callback
    }
}
