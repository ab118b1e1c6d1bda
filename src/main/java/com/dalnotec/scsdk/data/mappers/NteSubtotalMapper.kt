/*
 * Converts NTE subtotals both ways: the incoming value text becomes a Float, and the outgoing
 * Float is written back as text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.NteSubtotalDTO
import com.dalnotec.scsdk.domain.models.NteSubtotal
import javax.inject.Inject

class NteSubtotalMapper @Inject constructor(): IMap<NteSubtotalDTO, NteSubtotal> {

    /**
     * A null value becomes 0f and null details stay null; text that is not a number makes toFloat
     * throw.
     */
    override fun map(what: NteSubtotalDTO): NteSubtotal = NteSubtotal(
        what.value?.toFloat() ?: 0f,
        what.details?.let {
            NteSubtotal.NteSubtotalDetails(
                it.tax,
                it.tax2,
                it.subtotal
            )
        }
    )

    fun map(what: NteSubtotal): NteSubtotalDTO = with(what) {
        NteSubtotalDTO().apply {
            // For example, 12.5f is sent as "12.5"; details are set only when the domain object
            // has them.
            value = this@with.value.toString()
            what.details?.let { dto ->
                details = NteSubtotalDTO.NteSubtotalDetailsDTO().apply {
                    tax = dto.tax
                    tax2 = dto.tax2
                    subtotal = dto.subtotal
                }
            }
        }
    }
}
