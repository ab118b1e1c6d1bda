/*
 * Pairs a unit label with an integer amount, defaulting to empty and zero.
 */
package com.dalnotec.scsdk.domain.models.audit

open class AuditQuantity(var unit: String = "", var value: Int = 0)
