/*
 * Holds location, subscriber and include-inactive settings that Gson serializes under capitalized
 * keys; selectInactiveRackId is null unless the caller supplies a rack id.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params

import com.google.gson.annotations.SerializedName

data class RackConnectionRemoteParams (
    @SerializedName("IncludeInactive") val includeInactive: Boolean,
    @SerializedName("LocationId") val locationId: Int,
    @SerializedName("SelectInactiveRackId") val selectInactiveRackId: Int? = null,
    @SerializedName("SubscriberId") val subscriberId: Int
)
