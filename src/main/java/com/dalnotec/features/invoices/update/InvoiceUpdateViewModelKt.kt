/*
 * Declares a file-private constant holding the default category key for bulk actions.
 */
package com.dalnotec.features.invoices.update

private const val BULK_ACTION_DEFAULT_CATEGORY_KEY = "Select Category…"
