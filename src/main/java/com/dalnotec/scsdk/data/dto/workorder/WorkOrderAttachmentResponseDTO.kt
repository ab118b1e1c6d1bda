package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO

/**
 * The attachments stored by a work order attachment upload.
 */
class WorkOrderAttachmentResponseDTO {
    @SerializedName("Attachments")
    var attachmentList: List<AttachmentDTO>? = null
}
