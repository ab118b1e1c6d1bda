/*
 * Immutable record of one work order activity; the nested user is optional and stays null unless
 * passed in.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class WorkOrderActivityData(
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
     * Being a data class, its equality compares all five fields.
     */
    data class User(
        val id: Int,
        val userName: String,
        val name: String,
        val fullName: String,
        val email: String
    )
}
