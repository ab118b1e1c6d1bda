/*
 * Resolves a skill level by its integer code; null or unmatched codes give UNKNOWN.
 */
@file:JvmName("InvoiceClientSkillLevelKt")

package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

fun Any.findInvoiceClientSkillLevel(value: Int?): InvoiceClientSkillLevel =
    InvoiceClientSkillLevel.values().firstOrNull { it.value == value } ?: InvoiceClientSkillLevel.UNKNOWN
