/*
 * Holds one work order activity decoded from JSON with kotlinx.serialization, which matches each
 * property to its capitalized key. Id has no default, so a payload without it fails to decode,
 * while any other absent key leaves its property null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TimeIn and TimeOut stay raw strings, so any date parsing has to happen wherever this model is
 * read.
 */
@Serializable
data class WorkOrderActivityRemote(
    @SerialName("Id") val id: Int,
    @SerialName("CallerId") val callerId: String? = null,
    @SerialName("HasCheckInInfo") val hasCheckInInfo: Boolean? = null,
    @SerialName("HasCheckListResponse") val hasCheckListResponse: Boolean? = null,
    @SerialName("IsTimeEdited") val isTimeEdited: Boolean? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("ResolutionCode") val resolutionCode: String? = null,
    @SerialName("TimeIn") val timeIn: String? = null,
    @SerialName("TimeOut") val timeOut: String? = null,
    @SerialName("UserId") val userId: String? = null,
    @SerialName("WorkOrderId") val workOrderId: Int? = null,
    @SerialName("WorkType") val workType: String? = null,
    @SerialName("User") val user: User? = null
) {

    /**
     * Every User field defaults to null, so even an empty JSON object decodes into a User.
     */
    @Serializable
    data class User(
        @SerialName("Id") val id: Int? = null,
        @SerialName("UserName") val userName: String? = null,
        @SerialName("Name") val name: String? = null,
        @SerialName("FullName") val fullName: String? = null,
        @SerialName("Email") val email: String? = null
    )
}
