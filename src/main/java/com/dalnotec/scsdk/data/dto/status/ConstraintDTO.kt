/*
 * Gson model of a status constraint, holding extended status text and a flag asking for reviews.
 */
package com.dalnotec.scsdk.data.dto.status

import com.google.gson.annotations.SerializedName

class ConstraintDTO {

    @SerializedName("Extended")
    var extended: String? = null

    @SerializedName("AskForReviews")
    var askForReviews: Boolean? = false
}
