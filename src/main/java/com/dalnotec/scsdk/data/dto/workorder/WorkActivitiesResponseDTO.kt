/*
 * Gson target whose "value" array becomes a nullable list of work activities.
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName

class WorkActivitiesResponseDTO {
    @SerializedName("value")
    var workActivities: List<WorkActivityDTO>? = null
}
