/*
 * Sort direction whose key holds the capitalized text form of each value.
 */
package com.dalnotec.scmsdk.domain.logic.invoices.model

enum class InvoicesSortDirection(val key: String) {
    ASC("Asc"),
    DESC("Desc")
}
