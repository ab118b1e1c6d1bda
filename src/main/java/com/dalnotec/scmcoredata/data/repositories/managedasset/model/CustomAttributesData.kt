/*
 * Holds one attribute entry as plain values: flags, ids, a name, value strings and an integer
 * valueType, with equality and copy from the data class.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class CustomAttributesData (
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
        val visible: Boolean
)
