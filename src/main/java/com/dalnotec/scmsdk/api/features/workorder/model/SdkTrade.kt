/*
 * Immutable trade record with an id, a title and a subscriber id.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkTrade(
    val id: Int,
    val title: String,
    val subscriberId: Int
)
