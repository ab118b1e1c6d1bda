/*
 * Wraps the priority list decoded from a response's "Items" field.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "Items" key yields null, not an empty list.
 */
@Serializable
data class PrioritiesRemote(@SerialName("Items") val items: List<PriorityRemote>? = null)
