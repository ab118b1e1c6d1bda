/*
 * Immutable id and value pair with a selection flag; equals compares all three fields.
 */
package com.dalnotec.scmsdk.api.features.common.model.params

data class SelectedItem(
    val id: Int,
    val value: String,
    val isSelected: Boolean
)
