/*
 * Pairs an item with its shown title, optional subtitle, selection and enabled flags.
 */
package com.dalnotec.commonfeatures.simpleselector.model

data class SimpleItemWrapper(
    val title: String = "",
    val subtitle: String? = null,
    val item: SimpleItem,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true
)
