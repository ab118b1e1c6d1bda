/*
 * View kinds for attribute rows, each with a distinct integer code.
 */
package com.dalnotec.features.managedasset.common.model

enum class AttributeViewTypeUi(val value: Int) {
    Title(0),
    Text(1),
    Switcher(2),
    History(3),
    Uneditable(4),
    TextMultiLine(5)
}
