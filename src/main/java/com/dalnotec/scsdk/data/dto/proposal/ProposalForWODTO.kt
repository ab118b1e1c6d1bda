/*
 * Holds a proposal summary tied to a work order, read from JSON by Gson; every field is nullable,
 * so missing keys become null.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProposalForWODTO(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("ProposalNumber")
    val number: String?,
    @SerializedName("CreatedDateDto")
    val createdDate: Date?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("WorkOrder")
    val workOrder: String?
)
