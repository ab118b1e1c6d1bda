/*
 * Gson request body for assigning a user; every field except the nullable reason has a non-null
 * default, so omitted arguments still serialize.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

data class PutAssignUserRequestDTO(
        @SerializedName("UserId")
        val userId: Int = 0,
        @SerializedName("Comments")
        val comments: String = "",
        @SerializedName("UserEmail")
        val userEmail: String = "",
        @SerializedName("ReasonString")
        val reason: String? = null
)
