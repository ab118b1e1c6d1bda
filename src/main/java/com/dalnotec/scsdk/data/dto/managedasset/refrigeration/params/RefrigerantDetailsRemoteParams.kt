/*
 * Holds one refrigerant-details record as Gson-mapped properties, where each @SerializedName names
 * the exact JSON key, so a Kotlin property can be renamed without changing the wire format. Every
 * property is nullable, so Gson leaves any key missing from the JSON as null.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use all eighteen properties. How effectiveChargeDate
 * is parsed or written depends on the date settings of the Gson instance that handles this class.
 */
data class RefrigerantDetailsRemoteParams(

        @SerializedName("AssetId")
        val assetId: Int?,

        @SerializedName("AssetLeakDetectorId")
        val assetLeakDetectorId: Int?,

        @SerializedName("CarbID")
        val carbId: String?,

        @SerializedName("ChargeDescriptionId")
        val chargeDescriptionId: Int?,

        @SerializedName("ChargeProviderName")
        val chargeProviderName: String?,

        @SerializedName("CurrentCharge")
        val currentCharge: Int?,

        @SerializedName("CurrentChargeOunces")
        val currentChargeOunces: Int?,

        @SerializedName("EffectiveChargeDate")
        val effectiveChargeDate: Date?,

        @SerializedName("HasLeakDetector")
        val hasLeakDetector: Boolean?,

        @SerializedName("Id")
        val id: Int?,

        @SerializedName("IsCarbReporting")
        val isCarbReporting: Boolean?,

        @SerializedName("OperationalStatus")
        val operationalStatus: Int?,

        @SerializedName("PartNumberId")
        val partNumberId: Int?,

        @SerializedName("RackEntityId")
        val rackEntityId: Int?,

        @SerializedName("RackId")
        val rackId: String?,

        @SerializedName("RackTypeId")
        val rackTypeId: Int?,

        @SerializedName("RefrigerantUsageType")
        val refrigerantUsageType: Int?,

        @SerializedName("SystemLocation")
        val systemLocation: Int?

)
