package com.dalnotec.scmsdk.data.core.remote.models.response.proposal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One proposal of a work order; Id is required, every other field may be absent.
 */
@Serializable
data class ProposalRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("ProposalNumber")
    val proposalNumber: String? = null,
    @SerialName("CreatedDate")
    val createdDate: String? = null,
    @SerialName("Status")
    val status: String? = null,
    @SerialName("WorkOrderId")
    val workOrderId: Int? = null,
)
