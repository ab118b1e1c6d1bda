package com.dalnotec.scmsdk.data.core.remote.models.response.oipenaudits

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the check before an open audit is created; every flag may be absent and is then null.
 */
@Serializable
internal data class CheckAuditInfoRemote(
    @SerialName("IsSuccess")
    val isSuccess: Boolean? = null,
    @SerialName("IsOpenAuditMaxCount")
    val isOpenAuditMaxCount: Boolean? = null,
    @SerialName("IsOpenAuditExists")
    val isOpenAuditExists: Boolean? = null
)
