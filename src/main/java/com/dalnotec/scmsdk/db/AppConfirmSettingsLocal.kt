/*
 * Carries one settings record, an integer id plus twenty-one boolean flags, and prints each value
 * on its own labelled line.
 */
package com.dalnotec.scmsdk.db

/**
 * As a data class, its equals, hashCode and copy cover all twenty-two constructor properties, so
 * adding or moving a flag here changes equality and shifts the positional componentN order that
 * any destructuring relies on.
 */
data class AppConfirmSettingsLocal (
        val id: Int,
        val isShowRecipients: Boolean,
        val isAddCopyRecipient: Boolean,
        val isDeleteCopyRecipients: Boolean,
        val isEmptyProviderEmailNotification: Boolean,
        val isEnableAdditionalCodes: Boolean,
        val isChangeableGlCode: Boolean,
        val isEnableWo: Boolean,
        val isChangeableCategory: Boolean,
        val isChangeablePriority: Boolean,
        val isChangeablePrioritySetDefault: Boolean,
        val isChangeableNte: Boolean,
        val isAllowChangeableCurrency: Boolean,
        val isChangeableScheduledDate: Boolean,
        val isChangeableProvider: Boolean,
        val isCreateLinkedRequest: Boolean,
        val isAvoidDispatching: Boolean,
        val isEnablePo: Boolean,
        val isRequirePo: Boolean,
        val isEnableLabels: Boolean,
        val isLabelsAsSelectOnly: Boolean,
        val isEditWeatherType: Boolean
) {
        /**
         * trimMargin strips each line up to its leading pipe and drops the blank first and last
         * lines, so the text starts with the class name and ends at the closing bracket with no
         * trailing newline; this override replaces the generated data-class toString, so a new
         * property must be added here by hand.
         */
        override fun toString(): String {
                return """
  |AppConfirmSettingsLocal [
  |  id: $id
  |  isShowRecipients: $isShowRecipients
  |  isAddCopyRecipient: $isAddCopyRecipient
  |  isDeleteCopyRecipients: $isDeleteCopyRecipients
  |  isEmptyProviderEmailNotification: $isEmptyProviderEmailNotification
  |  isEnableAdditionalCodes: $isEnableAdditionalCodes
  |  isChangeableGlCode: $isChangeableGlCode
  |  isEnableWo: $isEnableWo
  |  isChangeableCategory: $isChangeableCategory
  |  isChangeablePriority: $isChangeablePriority
  |  isChangeablePrioritySetDefault: $isChangeablePrioritySetDefault
  |  isChangeableNte: $isChangeableNte
  |  isAllowChangeableCurrency: $isAllowChangeableCurrency
  |  isChangeableScheduledDate: $isChangeableScheduledDate
  |  isChangeableProvider: $isChangeableProvider
  |  isCreateLinkedRequest: $isCreateLinkedRequest
  |  isAvoidDispatching: $isAvoidDispatching
  |  isEnablePo: $isEnablePo
  |  isRequirePo: $isRequirePo
  |  isEnableLabels: $isEnableLabels
  |  isLabelsAsSelectOnly: $isLabelsAsSelectOnly
  |  isEditWeatherType: $isEditWeatherType
  |]
  """.trimMargin()
        }
}
