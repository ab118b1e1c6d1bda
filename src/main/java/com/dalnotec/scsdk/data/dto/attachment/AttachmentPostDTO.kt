package com.dalnotec.scsdk.data.dto.attachment

import com.google.gson.annotations.SerializedName

/**
 * An attachment as it is posted: name, description, type and path.
 */
class AttachmentPostDTO {
    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Type")
    var type: Int? = null

    @SerializedName("Path")
    var path: String? = null
}
