/*
 * Wraps the JSON "Items" array of work activities, which stays null when absent.
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName

data class WorkActivitiesRemote(
    @SerializedName("Items")
    val workActivities: List<WorkActivityRemote>? = null
)
