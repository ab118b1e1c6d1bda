/*
 * Gson model that carries a subscriber's numeric identifier from the "Id" key.
 */
package com.dalnotec.scsdk.data.dto.managedasset.subscriber

import com.google.gson.annotations.SerializedName

data class SubscriberDTO(
    @SerializedName("Id") val id: Int,
)
