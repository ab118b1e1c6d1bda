/*
 * Gson wrapper for a "Reviews" array, kept empty when the key is absent.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class ReviewListDTO {

    @SerializedName("Reviews")
    var reviewList: List<ReviewDTO> = ArrayList()

}
