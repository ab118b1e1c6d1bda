/*
 * Callbacks for charge row clicks, keyed by the row's uiId string.
 */
package com.dalnotec.features.invoices.details.charges.adapter

interface OnChargesClickListener {
    fun onExpandedViewClicked(uiId: String, isExpanded: Boolean)
    fun onLineGlCodeClicked(uiId: String)
}
