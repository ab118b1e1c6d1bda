/*
 * Immutable trade record: an id and title tied to a subscriber id.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class TradeData(
        val id: Int,
        val title: String,
        val subscriberId: Int
)
