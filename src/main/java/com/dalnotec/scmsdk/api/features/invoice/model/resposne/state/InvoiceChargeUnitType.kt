/*
 * Maps invoice charge units to integer codes; UNKNOWN(-10) is what lookups return for unmatched
 * codes.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceChargeUnitType(val value: Int) {
    EACH(1),
    BOX(2),
    FEET(3),
    SQ_FT(4),
    LBS(5),
    GAL(6),
    OZ(7),
    M(8),
    CM(9),
    SQ_M(10),
    SQ_CM(11),
    KG(12),
    G(13),
    L(14),
    ML(15),
    UNKNOWN(-10)
}
