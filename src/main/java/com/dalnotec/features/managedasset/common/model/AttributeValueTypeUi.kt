/*
 * Input value kinds an asset attribute can hold in the UI.
 */
package com.dalnotec.features.managedasset.common.model

enum class AttributeValueTypeUi {
    Text,
    TextMultiLine,
    Number,
    NumberDecimal,
    Date,
    Choice,
    MultipleChoice,
    List,
    Switch,
    Custom
}
