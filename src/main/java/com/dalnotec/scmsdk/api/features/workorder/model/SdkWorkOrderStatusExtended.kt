/*
 * Value holder pairing an Int id with a name string.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderStatusExtended(
    val id: Int,
    val name: String
)
