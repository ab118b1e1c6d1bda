/*
 * Mutable Gson model of a feedback id, star score and comment, each null until set.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class FeedbackPostDTO {

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("StarScore")
    var score: Int? = null

    @SerializedName("Comment")
    var comment: String? = null

}
