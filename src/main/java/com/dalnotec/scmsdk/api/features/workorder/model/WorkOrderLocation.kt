/*
 * Immutable address record for a work order site; data class equality compares all ten fields,
 * including isOpened.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class WorkOrderLocation(
        val id: Int,
        val storeId: String,
        val name: String,
        val city: String,
        val state: String,
        val zip: String,
        val address1: String,
        val address2: String,
        val countryCode: String,
        val isOpened: Boolean
)
