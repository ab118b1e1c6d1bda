package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute

/**
 * Built-in refrigerant attribute templates, grouped by form section, all with attribute id zero
 * and sort position zero.
 */
object RefrigerantFields {

    /**
     * Zero marks a template not yet tied to a stored attribute, so every entry here shares the
     * same id and only the name tells them apart.
     */
    private const val DEFAULT_ID = 0
    /**
     * Every template shares this position, so on-screen order comes from list order or from
     * elsewhere, not from this field.
     */
    private const val DEFAULT_SORT_POSITION = 0
    /**
     * Kept as text because defaultValue is a String, even for Integer attributes.
     */
    private const val DEFAULT_INTEGER_VALUE = "0"

    /**
     * Both flags are optional Boolean attributes with an empty default, so neither starts as true
     * or false.
     */
    val standard = listOf(
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantStandardTypes.HAS_LEAK_DETECTOR.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Boolean,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantStandardTypes.IS_TRACKED_BY_CARB.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Boolean,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        )
    )

    /**
     * A single optional Choice attribute whose option list starts empty, so choices must come from
     * somewhere other than this template.
     */
    val rackConnection = listOf(
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantRackConnection.RACK_CONNECTION.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        )
    )

    /**
     * Rack Id, Rack Type and Refrigerant Type are required; the other three are optional. Only
     * System Location and CARB ID are marked extendable.
     */
    val refrigerantProperties = listOf(
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.RACK_ID.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.String,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.RACK_TYPE.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.REFRIGERANT_TYPE.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.OPERATION_STATUS.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.SYSTEM_LOCATION.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = true,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = RefrigerantPropertiesFields.CARB_ID.title,
            defaultValue = "",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = true,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.String,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        )
    )

    /**
     * Both charge amounts default to "0", so a required pound value is never blank. Initial Charge
     * is the only template here with isDefault false and a default of "true".
     */
    val initialChargeInfo = listOf(
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.TOTAL_CHARGE_LSB.title,
            defaultValue = DEFAULT_INTEGER_VALUE,
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Integer,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.TOTAL_CHARGE_OZ.title,
            defaultValue = DEFAULT_INTEGER_VALUE,
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Integer,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.VENDOR.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.EFFECTIVE_DATE.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Date,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.INITIAL_CHARGE.title,
            defaultValue = "true",
            hint = "",
            isRequired = false,
            isEditable = true,
            isExtendable = false,
            isDefault = false,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Boolean,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        ),
        AssetTypeAttribute(
            attributeId = DEFAULT_ID,
            name = InitialChargeInfoFields.DESCRIPTION.title,
            defaultValue = "",
            hint = "",
            isRequired = true,
            isEditable = true,
            isExtendable = false,
            isDefault = true,
            isRedundant = false,
            attributeValueType = AssetAttributeValueTypes.Choice,
            orders = listOf(),
            attributeSelectOptions = listOf(),
            sortPosition = DEFAULT_SORT_POSITION
        )
    )

}
