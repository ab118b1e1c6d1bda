/*
 * Holds one feature flag's state and audit fields; every property has a default, so FeatureInfo()
 * yields a switched-off flag.
 */
package com.dalnotec.scsdk.domain.models.environments

import java.util.Date

data class FeatureInfo(
    val id: Int = 0,
    val name: String? = "",
    val additionalData: Any? = null,
    val isOn: Boolean = false,
    val enableForAll: Boolean = false,
    val createdDate: Date? = Date(),
    val updatedDate: Date? = Date(),
    val createdBy: String? = ""
)
