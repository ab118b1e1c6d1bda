/*
 * Value holder for a status with its id, name and three lists: extended names, extended statuses
 * and constraints.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderStatus(
    val id: String,
    val name: String,
    val extended: List<String>,
    val extendedStatuses: List<SdkWorkOrderStatusExtended>,
    val constraints: List<SdkWorkOrderStatusConstraints>
)
