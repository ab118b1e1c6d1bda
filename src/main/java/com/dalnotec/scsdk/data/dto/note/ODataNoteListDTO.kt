/*
 * Maps an OData response page of notes; Gson leaves fields null when their keys are absent.
 */
package com.dalnotec.scsdk.data.dto.note

import com.google.gson.annotations.SerializedName

class ODataNoteListDTO {

    @SerializedName("@odata.context")
    var context: String? = null

    @SerializedName("@odata.count")
    var count: Int? = null

    @SerializedName("value")
    var list: List<NoteDTO>? = null
}
