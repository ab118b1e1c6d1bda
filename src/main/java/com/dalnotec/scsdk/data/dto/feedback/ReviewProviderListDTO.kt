/*
 * Gson model of a review list with total and filtered counts, and with its own nested review type
 * in place of the package-level ReviewDTO.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

class ReviewProviderListDTO {

    @SerializedName("TotalFilteredCount")
    var totalFilteredCount: Int? = null

    @SerializedName("TotalCount")
    var totalCount: Int? = null

    /**
     * ReviewDTO here resolves to the nested inner class below, because the nested name shadows the
     * same-package ReviewDTO.
     */
    @SerializedName("Reviews")
    var reviewList: List<ReviewDTO> = ArrayList()


    /**
     * Its JSON keys differ from the package-level ReviewDTO, with "PostedDate" in place of
     * "ReviewedDate".
     */
    inner class ReviewDTO {

        @SerializedName("SubscriberName")
        var subscriberName: String? = null

        @SerializedName("PostedDate")
        var postedDate: Date? = null

        @SerializedName("LocationName")
        var storeName: String? = null

        // The key is "StarsScore", not the "StarScore" used by the package-level ReviewDTO.
        @SerializedName("StarsScore")
        var score: Int? = null

        @SerializedName("Id")
        var id: Int? = null

        @SerializedName("UserFullName")
        var userFullName: String? = null

        @SerializedName("TrackingNumber")
        var trackingNumber: Int? = null

        // The key is "UserComment", not "Comment".
        @SerializedName("UserComment")
        var comment: String? = null

    }
}
