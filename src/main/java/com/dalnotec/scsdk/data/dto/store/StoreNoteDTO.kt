package com.dalnotec.scsdk.data.dto.store

import com.google.gson.annotations.SerializedName

/**
 * One note of a store: a header and its value.
 */
class StoreNoteDTO {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("HeaderId")
    var headerId: Int = 0

    @SerializedName("Header")
    var header: String? = null

    @SerializedName("Value")
    var value: String? = null
}
