/*
 * Seals the invoice details data variants, so a when over them can be exhaustive.
 */
package com.dalnotec.features.invoices.details

sealed interface InvoiceDetailsDataUi
