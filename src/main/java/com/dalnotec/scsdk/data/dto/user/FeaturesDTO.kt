/*
 * Gson fills this list from the JSON Features array; it stays null when that key is missing.
 */
package com.dalnotec.scsdk.data.dto.user

import com.google.gson.annotations.SerializedName

class FeaturesDTO {

    @SerializedName("Features")
    var features: ArrayList<String>? = null
}
