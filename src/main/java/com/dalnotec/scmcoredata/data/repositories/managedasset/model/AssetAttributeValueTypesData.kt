/*
 * Lists the attribute value kinds, each tied to a fixed integer code that getValue returns.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

enum class AssetAttributeValueTypesData(private val value: Int) {
    String(1),
    Integer(2),
    Date(3),
    Money(4),
    Choice(5),
    MultiplyChoice(6),
    Boolean(7);

    fun getValue() = value
}
