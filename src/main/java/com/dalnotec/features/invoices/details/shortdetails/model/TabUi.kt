/*
 * Pairs a tab name with a warning flag; equality compares both.
 */
package com.dalnotec.features.invoices.details.shortdetails.model

data class TabUi(
  val tabName: String,
  val showWarning: Boolean
)
