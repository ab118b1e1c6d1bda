/*
 * Immutable value record grouping a solved issue's store, numeric type, text classifiers, problem
 * details, nte and currencyId.
 */
package com.dalnotec.scsdk.domain.models.issue

data class IssueSolved(
    val storeId: Int,
    val type: Int,
    val category: String,
    val trade: String,
    val priority: String,
    val source: String,
    val problemCode: String,
    val problemDescription: String,
    val nte: Float,
    val currencyId: Int,
)
