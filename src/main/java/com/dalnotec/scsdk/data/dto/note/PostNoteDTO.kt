/*
 * Request body for a new note; the three values are non-null, so Gson writes every key.
 */
package com.dalnotec.scsdk.data.dto.note

import com.google.gson.annotations.SerializedName

class PostNoteDTO (

    @SerializedName("Note")
    var data : String,

    @SerializedName("ActionRequired")
    var isActionRequired : Boolean,

    @SerializedName("MailedTo")
    var mailedTo : String
)
