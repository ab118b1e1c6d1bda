/*
 * Stateless Rx map step that converts ReassignReasonDTO lists into domain ReassignReason lists,
 * creating a new ReassignReasonMapper for each emission.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper
import com.dalnotec.scsdk.domain.models.ReassignReason

import io.reactivex.functions.Function

internal object ReassignReasonListMapFunction : Function<List<ReassignReasonDTO>, List<ReassignReason>> {

//============================== <Function<>> ====================================================

	override fun apply(it: List<ReassignReasonDTO>) =
			ReassignReasonMapper().map(it)
}
