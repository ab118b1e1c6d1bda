/*
 * Turns a base URL string into invoice endpoint URLs, all built on invoices(), which appends
 * /invoices. The details, emails, status, GL code, additional and default approval code helpers
 * return that path unchanged. For example, base x gives x/invoices for each of them, while
 * getInvoices gives x/invoices/GetInvoices.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

/**
 * Expands this base URL to the invoices endpoint
 */
internal fun String.invoices() = "$this/invoices"

internal fun String.getInvoices() = "${invoices()}/GetInvoices"

internal fun String.getInvoicesDetails() = invoices()

internal fun String.getInvoicesEmails() = invoices()

internal fun String.getInvoicesAttachments() = "${invoices()}/Attachments"

internal fun String.getInvoicesCategories() = "${invoices()}/GetCommonCategories"

internal fun String.invoicesStatus() = invoices()

internal fun String.invoiceServiceName() = "${invoices()}/ping"

internal fun String.invoiceUpdateGlCode() = invoices()

internal fun String.invoicePredeterminedApprovalCodes() = "${invoices()}/Trades"

internal fun String.invoiceAdditionalApprovalCodes() = invoices()

internal fun String.invoiceDefaultApprovalCode() = invoices()
