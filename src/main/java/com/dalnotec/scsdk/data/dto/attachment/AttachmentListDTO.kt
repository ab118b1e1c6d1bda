/*
 * Wraps the Items array of attachments; if Items is absent, the list stays empty.
 */
package com.dalnotec.scsdk.data.dto.attachment

import com.google.gson.annotations.SerializedName

class AttachmentListDTO {

    @SerializedName("Items")
    val attachmentList: List<AttachmentDTO> = emptyList()
}
