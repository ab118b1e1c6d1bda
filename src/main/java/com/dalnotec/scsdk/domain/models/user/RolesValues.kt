/*
 * Immutable set of four role flags, each false unless passed in.
 */
package com.dalnotec.scsdk.domain.models.user

data class RolesValues(
    val isBadgeRole: Boolean = false,
    val isEulaSignOffRole: Boolean = false,
    val isSuperAdminRole: Boolean = false,
    val isPowerUserLight: Boolean = false
)
