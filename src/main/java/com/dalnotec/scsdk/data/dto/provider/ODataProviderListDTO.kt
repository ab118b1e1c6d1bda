/*
 * Gson model of an OData provider page, holding a count and the providers under "value".
 */
package com.dalnotec.scsdk.data.dto.provider

import com.google.gson.annotations.SerializedName

class ODataProviderListDTO {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("value")
    var providerList: List<ProviderDTO> = ArrayList()
}
