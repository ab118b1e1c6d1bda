/*
 * Holds one work order location as plain fields: store id, name, address parts, country code and
 * an open flag.
 */
package com.dalnotec.scmsdk.data.model.workorder

internal data class WorkOrderLocationData(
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
