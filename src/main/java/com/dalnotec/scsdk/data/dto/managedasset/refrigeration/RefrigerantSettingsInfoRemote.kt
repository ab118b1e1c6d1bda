/*
 * Maps the refrigerant settings JSON object onto Kotlin properties through Gson, with each
 * property bound to its key by @SerializedName. The nested email notification and part number
 * entries are parsed into their own types. RefrigerantSettingsRemote holds this object under a
 * single key.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON then stay null, or false for the two Boolean flags. Int fields are kept as
 * raw numbers with no mapping here, and the thresholds come in plain and Metrics pairs.
 */
data class RefrigerantSettingsInfoRemote(

    @SerializedName("UnitsOfMeasure")
    val unitsOfMeasure: Int? = null,

    @SerializedName("SubscriberId")
    val subscriberId: Int? = null,

    @SerializedName("InventoryLocation")
    val inventoryLocation: Int? = null,

    @SerializedName("CalculationMethod")
    val calculationMethod: Int? = null,

    @SerializedName("RefrigerationPriorityName")
    val refrigerationPriorityName: String? = null,

    @SerializedName("CaptureLeakRecordData")
    val captureLeakRecordData: Int? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("AgencyNumberRequired")
    val isAgencyNumberRequired: Boolean = false,

    @SerializedName("QuantityAddedThreshold")
    val quantityAddedThreshold: Float? = null,

    @SerializedName("SystemThreshold")
    val systemThreshold: Float? = null,

    @SerializedName("QuantityAddedThresholdMetrics")
    val quantityAddedThresholdMetrics: Float? = null,

    @SerializedName("SystemThresholdMetrics")
    val systemThresholdMetrics: Float? = null,

    @SerializedName("EmailNotificationEnable")
    val isEmailNotificationEnable: Boolean = false,

    @SerializedName("EmailNotification")
    val emailNotification: EmailNotificationRemote? = null,

    @SerializedName("RefrigerantPartNumbers")
    val refrigerantPartNumbers: List<RefrigerantPartNumber>? = null,

    @SerializedName("GenerateFollowUpWorkOrder")
    val generateFollowUpWorkOrder: Int? = null,

    @SerializedName("Compliance")
    val compliance: String? = null
)
