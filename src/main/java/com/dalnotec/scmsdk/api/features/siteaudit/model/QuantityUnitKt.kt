@file:JvmName("QuantityUnitKt")

package com.dalnotec.scmsdk.api.features.siteaudit.model

// Unknown values fall back to QUANTITY
fun findByValue(value: String) = QuantityUnit.values().firstOrNull { it.value == value } ?: QuantityUnit.QUANTITY
