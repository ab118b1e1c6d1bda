/*
 * Groups an invoice's five charge categories; each is nullable, so any category may be absent.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceLineItems(
    val laborsInfo: InvoiceLaborInfo?,
    val materialsInfo: InvoiceMaterialInfo?,
    val travelsInfo: InvoiceTravelInfo?,
    val othersInfo: InvoiceOtherInfo?,
    val freightsInfo: InvoiceFreightInfo?
)
