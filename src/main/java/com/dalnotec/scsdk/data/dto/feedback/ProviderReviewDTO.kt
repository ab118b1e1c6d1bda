/*
 * Mutable Gson model of one review of a provider at a location, with star score, comment and ids,
 * each null when absent.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class ProviderReviewDTO {

    @SerializedName("StarScore")
    var score: Int? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("LocationId")
    var locationId: Int? = null

    @SerializedName("ProviderId")
    var providerId: Int? = null

}
