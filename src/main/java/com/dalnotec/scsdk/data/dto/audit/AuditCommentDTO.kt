/*
 * Gson model of an audit comment, with its attachments nested as AttachmentDTO objects.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A comment (issue) on an audit check item with its attachments.
 */
class AuditCommentDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Date")
    var date: Date? = null

    @SerializedName("Description")
    var description: String? = null

    /**
     * A nullable Boolean, so a missing key leaves null, which is distinct from false.
     */
    @SerializedName("Persistent")
    var persistent: Boolean? = null

    @SerializedName("UserName")
    var userName: String? = null

    /**
     * Declared mutable, so the list can be changed in place after parsing.
     */
    @SerializedName("Attachments")
    var attachmentList: MutableList<AttachmentDTO>? = null
}
