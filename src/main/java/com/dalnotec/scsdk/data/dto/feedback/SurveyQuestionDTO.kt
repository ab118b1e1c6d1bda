/*
 * Holds one feedback survey question as Gson maps it from JSON; every field is nullable, so a key
 * missing from the JSON leaves its field null.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName

data class SurveyQuestionDTO(

        @SerializedName("Id")
        val id: Int?,

        @SerializedName("SubscriberId")
        val subscriberId: Int?,

        @SerializedName("UserId")
        val userId: Int?,

        @SerializedName("Disabled")
        val isDisabled: Boolean?,

        @SerializedName("Question")
        val question: String?
)
