/*
 * JSON body that carries one nullable value under the Value key.
 */
package com.dalnotec.weather.network.model

import com.google.gson.annotations.SerializedName

class UpdateRequestNetwork(
    @SerializedName("Value")
    val value: Int?
)
