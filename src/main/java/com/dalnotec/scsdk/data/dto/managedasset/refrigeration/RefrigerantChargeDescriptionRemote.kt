/*
 * Models a refrigerant charge option read by Gson, where id and optionName have no default but
 * optionOrder and description may be absent.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantChargeDescriptionRemote (

    @SerializedName("Id")
    val id: Int,
    @SerializedName("OptionOrder")
    val optionOrder: Int? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("OptionName")
    val optionName: String
)
