/*
 * Gson wrapper for a "feedbacks" array, kept empty when the key is absent.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

class FeedbackListDTO {

    @SerializedName("feedbacks")
    var feedbackList: List<FeedbackDTO> = ArrayList()

}
