/*
 * Immutable priority entry as read from the server; every parameter has a default, so Kotlin emits
 * a no-arg constructor and Gson keeps these defaults for missing keys.
 */
package com.dalnotec.scsdk.data.dto.priority

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PriorityDTO (
    @SerializedName("Id")
    val id : Int? = 0,
    @SerializedName("Name")
    val name : String? = null,
    @SerializedName("PriorityName")
    val priorityName : String? = null,
    @SerializedName("ScheduledDate")
    val scheduledDate : Date? = null,
    @SerializedName("Eta")
    val eta : String? = null,
    @SerializedName("SkipNights")
    val isSkipNights : Boolean? = false,
    @SerializedName("SkipWeekends")
    val isSkipWeekends : Boolean? = false,
    @SerializedName("IsSelectable")
    val isSelectable : Boolean? = true
)
