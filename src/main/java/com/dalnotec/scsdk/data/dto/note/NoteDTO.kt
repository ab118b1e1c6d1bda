/*
 * Gson target for one note as the server returns it: several fields accept alternate JSON keys,
 * and the private setters leave only reflection-based deserialization to fill them.
 */
package com.dalnotec.scsdk.data.dto.note

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO

import java.util.Date

class NoteDTO {

    /**
     * Defaults to 0 rather than null when the key is missing, because Gson keeps initializers set
     * by the no-arg constructor.
     */
    @SerializedName("Id")
    val id : Int? = 0

    @SerializedName("Number")
    val number : Int? = 0

    /**
     * Gson accepts any of the three keys; if more than one is present, the last one parsed wins,
     * and serializing writes "NoteData".
     */
    @SerializedName("NoteData", alternate = ["Note", "Content"])
    var data : String? = null
        private set

    @SerializedName("IsPinned")
    var isPinned : Boolean? = null
        private set

    @SerializedName("ActionRequired")
    val isActionRequired : Boolean? = false

    @SerializedName("DateCreated", alternate = ["CreatedDate"])
    var date : Date? = null
        private set

    @SerializedName("CreatedBy")
    var createdBy : String? = null
        private set

    @SerializedName("Visibility")
    var visibility : Boolean? = null
        private set

    @SerializedName("MailedTo")
    var mailedTo : String? = null
        private set

    @SerializedName("attachments", alternate = ["Attachments"])
    var attachmentList : List<AttachmentDTO>? = null
        private set

    @SerializedName("UserId")
    val userId : Int? = 0

    @SerializedName("SubscriberId")
    val subscriberId : Int? = 0

    @SerializedName("ProviderId")
    val providerId : Int? = 0
}
