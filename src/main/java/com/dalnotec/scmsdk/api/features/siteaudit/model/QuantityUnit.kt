/*
 * Each unit carries a string label; findByValue matches it and falls back to QUANTITY.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

enum class QuantityUnit(val value: String) {
    QUANTITY("Quantity"),
    CURRENCY("Dollars");
}
