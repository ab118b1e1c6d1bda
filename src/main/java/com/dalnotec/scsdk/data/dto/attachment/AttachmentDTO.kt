/*
 * Gson model of an attachment record with ids, names, location fields and a timestamp; all
 * properties are nullable.
 */
package com.dalnotec.scsdk.data.dto.attachment

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An attachment as the API lists and posts it; type 2 is the default kind.
 */
class AttachmentDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("NoteId")
    var noteId: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Description")
    var description: String? = null

    /**
     * Gson turns the JSON text into a Date, so the value must match the date format of the Gson
     * instance that reads it.
     */
    @SerializedName("Timestamp")
    var timestamp: Date? = null

    @SerializedName("Uri")
    var uri: String? = null

    @SerializedName("Type")
    var type: Int? = null

    @SerializedName("FileName")
    var fileName: String? = null

    @SerializedName("RemoteName")
    var remoteName: String? = null

    @SerializedName("Path")
    var path: String? = null
}
