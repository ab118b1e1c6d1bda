/*
 * Wraps one attachment upload as a suspending lambda that takes a scope, with the view model, the
 * created asset's id and the attachment captured as fields.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import kotlinx.coroutines.CoroutineScope

// Uploads a single attachment for the newly created asset.
internal class CreateAssetViewModelUploadAttachmentsClosure2x1x1(
    private val model: CreateAssetViewModel,
    private val createdAssetId: Int,
    private val attachUi: AssetAttachmentUi.AttachmentUi
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused, and the id and the attachment's uri go straight to the view model's
     * sendAssetAttachment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.sendAssetAttachment(createdAssetId, attachUi.uri)
    }
}
