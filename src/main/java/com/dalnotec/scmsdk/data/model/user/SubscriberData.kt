/*
 * Immutable record of integer id, name, description and an isCurrent flag, compared by value.
 */
package com.dalnotec.scmsdk.data.model.user

internal data class SubscriberData(
    val id: Int,
    val name: String,
    val description: String,
    val isCurrent: Boolean
)
