/*
 * Immutable record of one activity on a work order, linked to its order by workOrderId, with an
 * optional nested user.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderActivity(
        val id: Int,
        val callerId: String,
        val hasCheckInInfo: Boolean,
        val hasCheckListResponse: Boolean,
        val isTimeEdited: Boolean,
        val name: String,
        val resolutionCode: String,
        val timeIn: String,
        val timeOut: String,
        val userId: String,
        val workOrderId: Int,
        val workType: String,
        val user: User? = null
) {
    /**
     * User details attached to an activity; the user field defaults to null, so callers must
     * handle its absence.
     */
    data class User(
            val id: Int,
            val userName: String,
            val name: String,
            val fullName: String,
            val email: String
    )
}
