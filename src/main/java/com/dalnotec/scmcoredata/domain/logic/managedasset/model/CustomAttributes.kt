/*
 * Immutable value record for one attribute entry; every property is non-null and has no default.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

/**
 * Generated equals, hashCode and copy cover all twelve properties.
 */
data class CustomAttributes(
    val isCustom: Boolean,
    val editable: Boolean,
    val equipmentAttributeId: Int,
    val equipmentId: Int,
    val equipmentTypeAttributeId: Int,
    val name: String,
    val required: Boolean,
    val value: String,
    val valueText: String,
    val selectedOptionsText: String,
    val valueType: Int,
    val visible: Boolean,
)
