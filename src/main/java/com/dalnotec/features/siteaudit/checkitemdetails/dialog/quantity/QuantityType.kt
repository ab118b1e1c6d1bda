package com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity

/**
 * Represents a mode with which to work with quantity.
 */
enum class QuantityType {
    /**
     * Stored in QuantityUi.unitType and used to pick the checked radio button on edit.
     */
    QUANTITY, MONEY
}
