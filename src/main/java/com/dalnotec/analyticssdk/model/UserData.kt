package com.dalnotec.analyticssdk.model

/**
 * The signed-in user as the analytics back-ends identify them.
 */
data class UserData(
    val userId: String,
    val organizationId: Int?,
    val userName: String,
    val subscriberId: Int,
    val subscriberName: String,
)
