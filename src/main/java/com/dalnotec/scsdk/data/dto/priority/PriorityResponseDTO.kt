/*
 * Mutable priority record with scheduling details; unlike PriorityDTO, locationId, subscriberId
 * and both skip flags are non-null, defaulting to 0 or false.
 */
package com.dalnotec.scsdk.data.dto.priority

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The name is read from "Name" or "PriorityName"; if both appear, the later key wins, and
 * serializing writes "Name".
 */
data class PriorityResponseDTO (

    @SerializedName("ScheduledDate_DTO")
    var scheduledDateDto : Date? = null,

    @SerializedName("ScheduledDate")
    var scheduledDate : Date? = null,

    @SerializedName("Trade")
    var trade : String? = null,

    @SerializedName("LocationId")
    var locationId : Int = 0,

    @SerializedName("SkipWeekends")
    var skipWeekends : Boolean = false,

    @SerializedName("SkipNights")
    var skipNights : Boolean = false,

    @SerializedName("Eta")
    var eta : String? = null,

    @SerializedName("SubscriberId")
    var subscriberId : Int = 0,

    @SerializedName("Name", alternate = ["PriorityName"])
    var name : String? = null,

    @SerializedName("Id")
    var id : Int? = null
)
