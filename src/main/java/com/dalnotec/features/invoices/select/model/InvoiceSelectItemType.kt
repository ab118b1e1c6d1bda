/*
 * Gives each selectable invoice filter field the integer request code that selection configs
 * carry.
 */
package com.dalnotec.features.invoices.select.model

enum class InvoiceSelectItemType(val requestCode: Int) {

    SORT_BY(1),
    STATUS(2),
    DISTRICT(3),
    TRADE(4),
    CATEGORY(5),
    ASSIGNED_TO(6),
    PROVIDER(7)
}

/**
 * An unknown code, such as 8, makes first throw NoSuchElementException.
 */
fun findSelectItemType(requestCode: Int) =
    InvoiceSelectItemType.values().first { it.requestCode == requestCode }
