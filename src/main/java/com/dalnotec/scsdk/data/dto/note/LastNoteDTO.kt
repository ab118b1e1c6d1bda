/*
 * Holds the note found under a response's "Last" key, else null.
 */
package com.dalnotec.scsdk.data.dto.note

import com.google.gson.annotations.SerializedName

class LastNoteDTO {

    @SerializedName("Last")
    var note : NoteDTO? = null
        private set
}
