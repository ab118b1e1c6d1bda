/*
 * Outgoing audit submission; unlike AuditInfoDTO, Areas here is a flat array, {"Areas":[...]}, and
 * it adds FinishDate and SendEmails; every field starts null.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuditInfoDTOPost {

    @SerializedName("Areas")
    var areas: MutableList<AuditAreaPostDTO> ? = null

    @SerializedName("Emails")
    var emails: String? = null

    @SerializedName("StartDate")
    var startDate: Date? = null

    @SerializedName("FinishDate")
    var finishDate: Date? = null

    @SerializedName("SendEmails")
    var isSendEmails: Boolean? = null

    @SerializedName("WorkOrderIds")
    var workOrderIds: List<Int> ? = null
}
