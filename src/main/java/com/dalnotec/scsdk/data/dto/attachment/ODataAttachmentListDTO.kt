/*
 * Gson target for a counted attachment list. Absent keys keep zero and an empty list.
 */
package com.dalnotec.scsdk.data.dto.attachment

import com.google.gson.annotations.SerializedName

class ODataAttachmentListDTO {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("value")
    var attachmentList: List<AttachmentDTO> = mutableListOf()
}
