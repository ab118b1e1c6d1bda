/*
 * Describes a selectable domain by its title and value, marking whether it is current.
 */
package com.dalnotec.scsdk.domain.models.environments

data class Domain(
    val title: String,
    val value: String,
    val isCurrent: Boolean = false
)
