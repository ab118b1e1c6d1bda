package com.dalnotec.features.managedasset.common.mapper

import androidx.annotation.StringRes
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.common.model.Conditions
import com.dalnotec.features.managedasset.common.model.findAssetAttributeTypeByName
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scsdk.application.tools.helper.getDateFromString
import java.util.Date
import javax.inject.Inject

class AssetAttributeUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val attributeValueTypeUiMapper: AttributeValueTypeUiMapper,
    private val attributeViewTypeUiMapper: AttributeViewTypeUiMapper,
    private val assetAttributeSelectOptionUiMapper: AssetAttributeSelectOptionUiMapper,
    private val mobileDateProvider: MobileDateProvider
) {

    fun map(domain: AssetTypeAttribute, isDateFormatMobileEnabled: Boolean): AssetAttributeUi {
        val name = domain.name
        val type = findAssetAttributeTypeByName(name)
        // A title id of 0 means the type has no title resource, so the raw attribute name serves
        // as the hint.
        @StringRes val hintId = type.title
        val hint: String = if (hintId != 0) {
            resourceProvider.getString(hintId)
        } else {
            name
        }
        val nameWithStar = if (domain.isRequired) "$STAR$name" else name
        val hintWithStar = if (domain.isRequired) "$STAR$hint" else hint
        val hintType = attributeValueTypeUiMapper.map(domain.attributeType)
        val attributeValue: String
        val attributeDate: Date?
        when (hintType) {
            AttributeValueTypeUi.Text,
            AttributeValueTypeUi.TextMultiLine,
            AttributeValueTypeUi.Number,
            AttributeValueTypeUi.NumberDecimal,
            AttributeValueTypeUi.Choice,
            AttributeValueTypeUi.Switch,
            AttributeValueTypeUi.MultipleChoice,
            AttributeValueTypeUi.Custom -> {
                attributeDate = null
                attributeValue = domain.defaultValue
            }

            AttributeValueTypeUi.Date -> {
                // The default value is parsed with the MM/dd/yyyy pattern. The resulting Date
                // becomes rawValue, and the display text is formatted by the date provider in
                // day-month-year order, with the passed flag selecting the mobile format.
                attributeDate = getDateFromString(domain.defaultValue, "MM/dd/yyyy")
                attributeValue = mobileDateProvider.formatByLocaleDayMonthYear(
                    attributeDate,
                    isDateFormatMobileEnabled
                )
            }

            AttributeValueTypeUi.List -> {
                attributeDate = null
                attributeValue = ""
            }
        }
        // This becomes hintValue. List is the only value type not named in this when, so it falls
        // to the empty placeholder.
        val placeholder = when (hintType) {
            AttributeValueTypeUi.Text,
            AttributeValueTypeUi.TextMultiLine,
            AttributeValueTypeUi.Number,
            AttributeValueTypeUi.NumberDecimal -> {
                resourceProvider.getString(R.string.Type)
            }

            AttributeValueTypeUi.Choice,
            AttributeValueTypeUi.Switch,
            AttributeValueTypeUi.MultipleChoice,
            AttributeValueTypeUi.Custom -> {
                resourceProvider.getString(R.string.managed_asset__create_asset_adapter_choose)
            }

            AttributeValueTypeUi.Date -> {
                resourceProvider.getString(R.string.managed_asset__create_asset_adapter_enter_date)
            }

            else -> ""
        }
        val placeholderText: String =
            if ((hintType == AttributeValueTypeUi.Choice || hintType == AttributeValueTypeUi.MultipleChoice) &&
                attributeValue.isEmpty()
            ) {
                ""
            } else if (type == AttributeId.CONDITION && attributeValue.isNotEmpty()) {
                // If the value is 50 and some entry has percent 50, that entry's title is shown.
                // Non-numeric text, or a percent that no entry has, falls back to the first
                // declared entry.
                val conditions = Conditions.values()
                val defaultCondition = conditions.first()
                val defaultConditionPercent = defaultCondition.percent
                val conditionPercent = attributeValue.toIntOrNull() ?: defaultConditionPercent
                val selectedConditionPercent = conditions.find {
                    it.percent == conditionPercent
                } ?: defaultCondition
                resourceProvider.getString(selectedConditionPercent.titleRes)
            } else if (domain.autoGeneratedValue.isNotEmpty()) {
                domain.autoGeneratedValue
            } else {
                attributeValue
            }
        // Multiple-choice options take precedence; single options are used only when there are
        // none.
        val options = domain.multiplyOptions.ifEmpty {
            domain.singleOptions
        }

        // valueType repeats the mapping that produced hintType, and subAttributes always starts
        // empty. value carries the display text, while rawValue holds only the parsed Date for
        // date attributes. The attribute is hidden when it is flagged hidden or when it can be
        // neither viewed nor edited.
        return AssetAttributeUi(
            id = type,
            attributeId = domain.id,
            attributeType = domain.attributeType.value,
            valueType = attributeValueTypeUiMapper.map(domain.attributeType),
            viewType = attributeViewTypeUiMapper.map(domain),
            isRequired = domain.isRequired,
            isEditable = domain.editable,
            isHidden = domain.hidden || (!domain.viewable && !domain.editable),
            title = nameWithStar,
            titleForUi = hintWithStar,
            hintValue = placeholder,
            value = placeholderText,
            rawValue = attributeDate,
            multiplyOptions = options.map(assetAttributeSelectOptionUiMapper::map),
            subAttributes = emptyList()
        )
    }

    companion object {

        private const val STAR = "*"
    }
}
