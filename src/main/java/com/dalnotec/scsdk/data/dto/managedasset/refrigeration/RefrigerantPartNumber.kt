/*
 * Gson reads a part number and its thresholds, and every field defaults to null, so missing keys
 * stay null.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

/**
 * The Metrics threshold fields are separate Floats, and nothing here converts between them.
 */
data class RefrigerantPartNumber (

    @SerializedName("PartNumberId")
    val partNumberId: Int? = null,
    @SerializedName("PartNumberName")
    val partNumberName: String? = null,
    @SerializedName("QuantityAddedThreshold")
    val quantityAddedThreshold: Float? = null,
    @SerializedName("SystemThreshold")
    val systemThreshold: Float? = null,
    @SerializedName("QuantityAddedThresholdMetrics")
    val quantityAddedThresholdMetrics: Float? = null,
    @SerializedName("SystemThresholdMetrics")
    val systemThresholdMetrics: Float? = null
)
