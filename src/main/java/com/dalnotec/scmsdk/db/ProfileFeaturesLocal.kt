/*
 * Holds one on-or-off value per named profile feature as an immutable Kotlin data class, and gives
 * it a readable multi-line text form. Instances carry no behaviour beyond reading the values:
 * equality, hashing, copy and destructuring come from the data class and compare or copy every
 * constructor property. Callers construct an object once with every value supplied and read the
 * properties directly; toString is meant for logging or debugging, not for parsing back into an
 * object.
 */
package com.dalnotec.scmsdk.db

/**
 * Every property is a non-nullable Boolean val with no default, so each constructor call must
 * supply all of them and none can be null or changed afterwards. To change one value, use copy,
 * for example copy(isInvoicesEnabled = true), which returns a new instance with every other value
 * kept. Because the parameters all share one type, a positional call that swaps two arguments
 * still compiles; named arguments let the compiler check each name. Two instances are equal only
 * when every value matches, since the generated equals covers all constructor properties.
 */
data class ProfileFeaturesLocal(
    val isProposalsEnabled: Boolean,
    val isAlertsEnabled: Boolean,
    val isDecisionEngineEnabled: Boolean,
    val isFeedbackEnabled: Boolean,
    val isAssetTaggingEnabled: Boolean,
    val isCreateWObyAssetTagEnabled: Boolean,
    val isSiteAuditEmailReportEnabled: Boolean,
    val isProposalApproveReasonEnabled: Boolean,
    val isVideoCapabilityEnabled: Boolean,
    val isDecisionTreeDashEnabled: Boolean,
    val isProposalAssignReasonEnabled: Boolean,
    val isProviderFeedbackEnabled: Boolean,
    val isShowReviewsCounterEnabled: Boolean,
    val isInventoryManagementEnabled: Boolean,
    val isEulaLoginEnabled: Boolean,
    val isSitePlanningEnabled: Boolean,
    val isShowAssignedTechniciansEnabled: Boolean,
    val isShowInAppTutorialEnabled: Boolean,
    val isSitePlanningV2Enabled: Boolean,
    val isDoNotDispatchEnabled: Boolean,
    val isFeedbackCustomQuestionsEnabled: Boolean,
    val isBadgeScanningEnabled: Boolean,
    val isShowWeatherTypeEnabled: Boolean,
    val isSiteAccessRulesAdministrationEnabled: Boolean,
    val isChecklistAssetTasksEnabled: Boolean,
    val isIgnoreAssetTypeIdEnabled: Boolean,
    val isAssetFirstMobileEnabled: Boolean,
    val isMultipleAssetsPerWorkOrderEnabled: Boolean,
    val isScMobileValidateMultipleAssetPmOnlyEnabled: Boolean,
    val isHideSiteAuditEnabled: Boolean,
    val isInvoicesEnabled: Boolean,
    val isInvoiceApprovalCommentEnabled: Boolean,
    val isInvoiceMultiLineGLCodeEnabled: Boolean,
    val isInvoiceRejectNotificationEnabled: Boolean,
    val isInvoiceSupportIntelligenceEnabled: Boolean,
    val isOnOffShoreInvoiceItemsEnabled: Boolean,
    val isProposalHistoryInvDetailsEnabled: Boolean,
    val isMLIReturnButtonForOpenInvoice: Boolean,
    val isInvoicesWOAssignee: Boolean,
    val isHideExcludedCategories: Boolean,
    val isClosedLocationsEnabled: Boolean,
    val isNotificationForCompletedWOEnabled: Boolean,
    val isDashboardSettings2Mobile: Boolean,
    val isLocalizationAddressFormatV1Enabled: Boolean,
    val isCurrencyCodeSupportV1Enabled: Boolean,
    val isSitePlanningAddYearEnabled: Boolean,
    val isDateFormatMobileEnabled: Boolean,
    val isSCMMobileRadiusMeasure: Boolean,
    val isMobilePhoneFormat: Boolean,
    val isDecimalSeparatorV2: Boolean,
    val isPinnedNotes: Boolean,
    val isNameToLocationId: Boolean,
    val isNoPhoneWhenWoCreated: Boolean,
    val limitStatusesByTrade: Boolean,
    val isAssetInventoryV2Enabled: Boolean,
    val isDashboardFeedbackFilters: Boolean,
    val isSiteAuditStatus: Boolean,
    val isAssetStandardTypesBrands: Boolean,
    val isInvoiceRejectionReason: Boolean,
    val isSiteAuditV2Enabled: Boolean,
    val isMaxCompressionQuality: Boolean,
    val isUserWOPermissionSCM: Boolean,
    val isAssetReadingsEnabled: Boolean,
    val isSiteAuditBackgroundService: Boolean,
    val isSCMBrasarioPX: Boolean,
    val isBudgetInsightsViewScm: Boolean,
    val isBudgetInsightsViewPrp: Boolean,
    val isBudgetInsightsView: Boolean,
    val isReasonForReassignmentDefaultOther: Boolean,
) {

    // Replaces the single-line form the data class would generate, which would read as
    // ProfileFeaturesLocal(isProposalsEnabled=true, ...). This version prints one line per value,
    // in the order the properties are declared. A property added to the constructor does not show
    // up in this output until a matching line is added to the template below. Equality and hashing
    // do not depend on this method.
    override fun toString(): String {
        // trimMargin removes each line's leading whitespace up to and including the '|' margin
        // character, and drops the blank first and last lines that the opening and closing quotes
        // produce. For example, the template line "  |  isAlertsEnabled: $isAlertsEnabled" becomes
        // "  isAlertsEnabled: true" when the value is true, keeping the two spaces written after
        // the margin. The result starts with "ProfileFeaturesLocal [" and ends with "]". It has no
        // trailing newline, because the final whitespace-only line is removed. Each template
        // inserts the text "true" or "false", so the output always has the same number of lines
        // whatever the values are.
        return """
  |ProfileFeaturesLocal [
  |  isProposalsEnabled: $isProposalsEnabled
  |  isAlertsEnabled: $isAlertsEnabled
  |  isDecisionEngineEnabled: $isDecisionEngineEnabled
  |  isFeedbackEnabled: $isFeedbackEnabled
  |  isAssetTaggingEnabled: $isAssetTaggingEnabled
  |  isCreateWObyAssetTagEnabled: $isCreateWObyAssetTagEnabled
  |  isSiteAuditEmailReportEnabled: $isSiteAuditEmailReportEnabled
  |  isProposalApproveReasonEnabled: $isProposalApproveReasonEnabled
  |  isVideoCapabilityEnabled: $isVideoCapabilityEnabled
  |  isDecisionTreeDashEnabled: $isDecisionTreeDashEnabled
  |  isProposalAssignReasonEnabled: $isProposalAssignReasonEnabled
  |  isProviderFeedbackEnabled: $isProviderFeedbackEnabled
  |  isShowReviewsCounterEnabled: $isShowReviewsCounterEnabled
  |  isInventoryManagementEnabled: $isInventoryManagementEnabled
  |  isEulaLoginEnabled: $isEulaLoginEnabled
  |  isSitePlanningEnabled: $isSitePlanningEnabled
  |  isShowAssignedTechniciansEnabled: $isShowAssignedTechniciansEnabled
  |  isShowInAppTutorialEnabled: $isShowInAppTutorialEnabled
  |  isSitePlanningV2Enabled: $isSitePlanningV2Enabled
  |  isDoNotDispatchEnabled: $isDoNotDispatchEnabled
  |  isFeedbackCustomQuestionsEnabled: $isFeedbackCustomQuestionsEnabled
  |  isBadgeScanningEnabled: $isBadgeScanningEnabled
  |  isShowWeatherTypeEnabled: $isShowWeatherTypeEnabled
  |  isSiteAccessRulesAdministrationEnabled: $isSiteAccessRulesAdministrationEnabled
  |  isChecklistAssetTasksEnabled: $isChecklistAssetTasksEnabled
  |  isIgnoreAssetTypeIdEnabled: $isIgnoreAssetTypeIdEnabled
  |  isAssetFirstMobileEnabled: $isAssetFirstMobileEnabled
  |  isMultipleAssetsPerWorkOrderEnabled: $isMultipleAssetsPerWorkOrderEnabled
  |  isScMobileValidateMultipleAssetPmOnlyEnabled: $isScMobileValidateMultipleAssetPmOnlyEnabled
  |  isHideSiteAuditEnabled: $isHideSiteAuditEnabled
  |  isInvoicesEnabled: $isInvoicesEnabled
  |  isInvoiceApprovalCommentEnabled: $isInvoiceApprovalCommentEnabled
  |  isInvoiceMultiLineGLCodeEnabled: $isInvoiceMultiLineGLCodeEnabled
  |  isInvoiceRejectNotificationEnabled: $isInvoiceRejectNotificationEnabled
  |  isInvoiceSupportIntelligenceEnabled: $isInvoiceSupportIntelligenceEnabled
  |  isOnOffShoreInvoiceItemsEnabled: $isOnOffShoreInvoiceItemsEnabled
  |  isProposalHistoryInvDetailsEnabled: $isProposalHistoryInvDetailsEnabled
  |  isMLIReturnButtonForOpenInvoice: $isMLIReturnButtonForOpenInvoice
  |  isInvoicesWOAssignee: $isInvoicesWOAssignee
  |  isHideExcludedCategories: $isHideExcludedCategories
  |  isClosedLocationsEnabled: $isClosedLocationsEnabled
  |  isNotificationForCompletedWOEnabled: $isNotificationForCompletedWOEnabled
  |  isDashboardSettings2Mobile: $isDashboardSettings2Mobile
  |  isLocalizationAddressFormatV1Enabled: $isLocalizationAddressFormatV1Enabled
  |  isCurrencyCodeSupportV1Enabled: $isCurrencyCodeSupportV1Enabled
  |  isSitePlanningAddYearEnabled: $isSitePlanningAddYearEnabled
  |  isDateFormatMobileEnabled: $isDateFormatMobileEnabled
  |  isSCMMobileRadiusMeasure: $isSCMMobileRadiusMeasure
  |  isMobilePhoneFormat: $isMobilePhoneFormat
  |  isDecimalSeparatorV2: $isDecimalSeparatorV2
  |  isPinnedNotes: $isPinnedNotes
  |  isNameToLocationId: $isNameToLocationId
  |  isNoPhoneWhenWoCreated: $isNoPhoneWhenWoCreated
  |  limitStatusesByTrade: $limitStatusesByTrade
  |  isAssetInventoryV2Enabled: $isAssetInventoryV2Enabled
  |  isDashboardFeedbackFilters: $isDashboardFeedbackFilters
  |  isSiteAuditStatus: $isSiteAuditStatus
  |  isAssetStandardTypesBrands: $isAssetStandardTypesBrands
  |  isInvoiceRejectionReason: $isInvoiceRejectionReason
  |  isSiteAuditV2Enabled: $isSiteAuditV2Enabled
  |  isMaxCompressionQuality: $isMaxCompressionQuality
  |  isUserWOPermissionSCM: $isUserWOPermissionSCM
  |  isAssetReadingsEnabled: $isAssetReadingsEnabled
  |  isSiteAuditBackgroundService: $isSiteAuditBackgroundService
  |  isSCMBrasarioPX: $isSCMBrasarioPX
  |  isBudgetInsightsViewScm: $isBudgetInsightsViewScm
  |  isBudgetInsightsViewPrp: $isBudgetInsightsViewPrp
  |  isBudgetInsightsView: $isBudgetInsightsView
  |  isReasonForReassignmentDefaultOther: $isReasonForReassignmentDefaultOther
  |]
  """.trimMargin()
    }
}
