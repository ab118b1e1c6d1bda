/*
 * Request body that carries one subsidiary id, which defaults to 0.
 */
package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

class JwtImpersonateTokenRequest {

    @SerializedName("subsidiary_id")
    var subsidiaryId: Int = 0
}
