/*
 * Immutable value holding a dashboard's integer id and non-null name; equality compares both.
 */
package com.dalnotec.scmsdk.api.features.user.model.response

data class Dashboard(
    val id: Int,
    val name: String
)
