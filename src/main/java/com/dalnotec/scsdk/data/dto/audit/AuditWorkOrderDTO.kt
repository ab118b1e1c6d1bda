/*
 * Gson model of an audit work order, in which every field is nullable and starts null. Attachment
 * counts arrive nested: Attachments holds Count, which holds Total and Own.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

class AuditWorkOrderDTO {

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Priority")
    var priority: String? = null

    @SerializedName("ProblemCode")
    var problemCode: String? = null

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("ScheduledDate")
    var scheduledDate: Date? = null

    // Attachments
    @SerializedName("Attachments")
    var attachmentPresence: AttachmentPresence? = null


    /**
     * Wraps the Attachments object, whose Count key holds the totals.
     */
    class AttachmentPresence {

        @SerializedName("Count")
        var attachmentCount: AttachmentCount? = null
    }

    /**
     * The Count object, whose Total and Own values stay null when absent.
     */
    class AttachmentCount {

        @SerializedName("Total")
        var total: Int? = null

        @SerializedName("Own")
        var own: Int? = null
    }
}
