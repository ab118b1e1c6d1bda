/*
 * Mutable Gson model of one review, with names, location, star score, comment, tracking number and
 * date.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

class ReviewDTO {

    @SerializedName("SubscriberName")
    var subscriberName: String? = null

    @SerializedName("StarScore")
    var score: Int? = null

    /**
     * Gson parses this from JSON text, so the text must fit the Gson instance's date format.
     */
    @SerializedName("ReviewedDate")
    var reviewedDate: Date? = null

    /**
     * The JSON key "LocationName" fills a field named storeName.
     */
    @SerializedName("LocationName")
    var storeName: String? = null

    @SerializedName("UserFullName")
    var userFullName: String? = null

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("TrackingNumber")
    var trackingNumber: Int? = null

    @SerializedName("Comment")
    var comment: String? = null

}
