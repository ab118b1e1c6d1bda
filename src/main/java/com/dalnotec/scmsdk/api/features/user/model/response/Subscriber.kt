/*
 * Immutable subscriber record whose generated equals and hashCode compare all four fields.
 */
package com.dalnotec.scmsdk.api.features.user.model.response

data class Subscriber(
    val id: Int,

    val name: String,

    val description: String,

    val isCurrent: Boolean
)
