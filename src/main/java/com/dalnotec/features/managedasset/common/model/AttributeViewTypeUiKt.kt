/*
 * Maps an integer code to its view type, defaulting to Text.
 */
package com.dalnotec.features.managedasset.common.model

fun getAttributeViewTypeByValue(value: Int): AttributeViewTypeUi {
    return AttributeViewTypeUi.values().find { it.value == value } ?: AttributeViewTypeUi.Text
}
