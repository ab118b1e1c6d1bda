/*
 * Pairs a numeric id with a name; equality compares both fields.
 */
package com.dalnotec.scmsdk.data.model.user

data class DashboardData(
    val id: Int,
    val name: String
)
