package com.dalnotec.features.home.model

/**
 * A subscriber the universal user can switch to; isSelected marks the current one.
 */
data class SubsidiaryUi(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
)
