/*
 * Invoice assignment filters, each with an exact, case-sensitive lookup key.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoicesAssignedToState(val key: String) {
    ASSIGNED_ANYONE(key = "ToAnyone"),
    ASSIGNED_TO_ME(key = "ToMe"),
    UNASSIGNED(key = "UnAssigned")
}
