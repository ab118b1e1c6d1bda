package com.dalnotec.scmsdk.data.model.proposal

/**
 * createdDate stays a raw String here, so parsing and format checks fall to its readers.
 */
data class ProposalData(
    val id: Int,
    val proposalNumber: String,
    val createdDate: String,
    val status: String,
    val workOrderId: Int
)
