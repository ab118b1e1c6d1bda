/*
 * Proposal URLs under /v3/proposals; proposal() ends in a slash, while the work-order lookup does
 * not.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

internal fun String.proposal() = "${this}/v3/proposals/"

internal fun String.proposalsByWorkOrderId() = "${this}/v3/proposals/GetProposalsAssociatedWithWorkOrderAsync"
