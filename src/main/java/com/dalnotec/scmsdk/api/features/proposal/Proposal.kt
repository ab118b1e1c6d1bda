/*
 * Immutable value type holding one proposal's number, creation date, status and owning work order
 * id.
 */
package com.dalnotec.scmsdk.api.features.proposal

data class Proposal(
    val id: Int,
    val proposalNumber: String,
    val createdDate: String,
    val status: String,
    val workOrderId: Int
)
