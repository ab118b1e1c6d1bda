/*
 * Appends the fixed /api/Budgets path to a base URL string.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

internal fun String.budgetInsights() = "$this/api/Budgets"
