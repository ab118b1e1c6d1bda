package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * SSO settings of a company key: login (sso) and logout (slo) addresses.
 */
class SsoDTO {
    @SerializedName("Key")
    var key: String? = null

    @SerializedName("Sso")
    var sso: String? = null

    @SerializedName("Slo")
    var slo: String? = null
}
