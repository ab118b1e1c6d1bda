/*
 * Payload serialized as "Status" and "Note", pairing a work order status with a required note.
 */
package com.dalnotec.scsdk.data.dto.status

import com.google.gson.annotations.SerializedName

class WoStatusPutDTO(

    @SerializedName("Status")
    var status: WoStatusDTO,

    @SerializedName("Note")
    var note: String
)
