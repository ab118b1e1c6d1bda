/*
 * Rx map step that turns a string-to-string map into a ProposalReason list, creating a fresh
 * ProposalReasonMapper on every call and holding no state.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.mappers.proposal.ProposalReasonMapper
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

import io.reactivex.functions.Function

internal object ProposalRepoLoadRejectionReasonListObserverClosure2 : Function<Map<String, String>, List<ProposalReason>> {

//============================== <Function<>> ====================================================

	override fun apply(it: Map<String, String>) =
			ProposalReasonMapper().map(it)
}
