/*
 * Gson holder for providers under "Providers", left null if that key is absent.
 */
package com.dalnotec.scsdk.data.dto.provider

import com.google.gson.annotations.SerializedName

class ProviderListDTO {

    @SerializedName("Providers")
    var data: List<ProviderDTO>? = null
}
