/*
 * Pairs each asset attribute value type with an integer code from 1 to 7.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

enum class AssetAttributeValueTypes(val value: Int) {
    String(1),
    Integer(2),
    Date(3),
    Money(4),
    Choice(5),
    MultiplyChoice(6),
    Boolean(7);
}
