package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

/**
 * A work order review; a score of null means none was given.
 */
class ReviewWorkOrderPostDTO {
    @SerializedName("StoreId")
    var storeId: Int = 0

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("Score")
    var score: Int? = null
}
