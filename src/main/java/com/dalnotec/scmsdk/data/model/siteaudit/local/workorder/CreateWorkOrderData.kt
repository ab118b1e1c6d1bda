/*
 * Immutable result of creating a work order: an integer id plus warning text.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local.workorder

data class CreateWorkOrderData(
    val id: Int,
    val warning: String
)
