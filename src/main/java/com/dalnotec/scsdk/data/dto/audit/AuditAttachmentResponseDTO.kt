/*
 * Gson shape of an audit attachment response holding FileName, RemoteName and Id; each stays null
 * when its key is absent.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

class AuditAttachmentResponseDTO {

    @SerializedName("FileName")
    val fileName: String? = null

    @SerializedName("RemoteName")
    val RemoteName: String? = null

    @SerializedName("Id")
    val id: Int? = null
}
