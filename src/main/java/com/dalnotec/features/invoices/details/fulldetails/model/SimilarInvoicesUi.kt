/*
 * Carries a list of similar-invoice strings and a mutable expanded flag that starts collapsed.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

data class SimilarInvoicesUi(
    var isExpanded: Boolean = false,
    val similarInvoices: List<String>,
)
