/*
 * Converts an invoice DTO into a domain Invoice, turning a null id into 0 and a null number into
 * empty text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.InvoiceDTO
import com.dalnotec.scsdk.domain.models.Invoice
import javax.inject.Inject

class InvoiceMapper @Inject constructor() : IMap<InvoiceDTO, Invoice> {

    override fun map(what: InvoiceDTO) = Invoice().apply {
        id = what.id ?: 0
        number = what.number ?: ""
    }
}
