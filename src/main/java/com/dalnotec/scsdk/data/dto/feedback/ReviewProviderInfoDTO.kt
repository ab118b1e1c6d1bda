/*
 * Gson model of a provider's rating summary, holding the average score and grouped counts under
 * "StarGroups".
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class ReviewProviderInfoDTO {

    @SerializedName("ProviderId")
    var providerId: Int? = null

    @SerializedName("AverageScore")
    var score: Float? = null

    @SerializedName("StarGroups")
    var starGroups: StarGroupsDTO? = null


    /**
     * Maps the JSON keys "1" through "5" onto one nullable Int field each, and a missing key
     * leaves its field null.
     */
    class StarGroupsDTO {
        @SerializedName("1")
        var start1: Int? = null

        @SerializedName("2")
        var start2: Int? = null

        @SerializedName("3")
        var start3: Int? = null

        @SerializedName("4")
        var start4: Int? = null

        @SerializedName("5")
        var start5: Int? = null
    }
}
