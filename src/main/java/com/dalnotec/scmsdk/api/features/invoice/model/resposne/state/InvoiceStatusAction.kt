/*
 * Lists invoice status actions; unlike InvoiceStatus, these carry no string key.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceStatusAction { ON_HOLD, APPROVE, REJECT, RETURN }
