/*
 * Holds the Notes array of a JSON response once Gson deserializes it.
 */
package com.dalnotec.scsdk.data.dto.note

import com.google.gson.annotations.SerializedName

class NoteListDTO {
    @SerializedName("Notes")
    var list: List<NoteDTO>? = null
}
