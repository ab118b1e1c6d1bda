/*
 * Groups the intelligence section's texts, asset and similar-invoice sub-models, and optional
 * graph data.
 */
package com.dalnotec.features.invoices.details.fulldetails.model

data class IntelligenceUi(
    val scoreCard: String,
    val negativeFeedback: String,
    val providerCompliance: String,
    val assetIntelligenceUi: AssetIntelligenceUi,
    val similarInvoicesUi: SimilarInvoicesUi,
    val graphDataUi: GraphDataUi?,
)
