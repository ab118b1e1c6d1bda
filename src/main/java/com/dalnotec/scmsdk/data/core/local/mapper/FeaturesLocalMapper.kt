/*
 * Converts the profile feature switches between the data model and the database row, in both
 * directions, with no logic beyond copying. Each direction builds its target with named arguments,
 * so the order of the entries has no effect on where a value lands. The two calls list the same
 * names in the same sequence, which keeps them easy to compare line by line when one of them
 * changes. Neither call copies a key or id, unlike the other mappers in this package, so this
 * mapping carries only the switches themselves.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.FeaturesData
import com.dalnotec.scmsdk.db.ProfileFeaturesLocal

/**
 * Holds no state, so one instance can be shared and its two functions called in any order. Each
 * call reads its argument's properties and returns a newly constructed object.
 * ProfileFeaturesLocal is built from these flags alone, so any other parameter its constructor
 * declares must have a default value, or this class would not compile; a key on that row, if there
 * is one, therefore comes from that default and not from here. limitStatusesByTrade is the only
 * entry without the is prefix, yet it is copied under the same name in both directions like the
 * rest.
 */
class FeaturesLocalMapper {

    /**
     * Builds the row to store from the data model, one named argument per flag. For example, a
     * model with isInvoicesEnabled true and isPinnedNotes false yields a row with those same two
     * values, whatever their positions in either constructor, because the names and not the order
     * route each value. If ProfileFeaturesLocal gains a parameter without a default, this call
     * stops compiling until an argument is added here. If the new parameter has a default, the
     * call compiles without it, and every stored row keeps that default regardless of what the
     * data model held.
     */
    fun mapDataToLocal(model: FeaturesData): ProfileFeaturesLocal =
        ProfileFeaturesLocal(
            isProposalsEnabled = model.isProposalsEnabled,
            isAlertsEnabled = model.isAlertsEnabled,
            isDecisionEngineEnabled = model.isDecisionEngineEnabled,
            isFeedbackEnabled = model.isFeedbackEnabled,
            isAssetTaggingEnabled = model.isAssetTaggingEnabled,
            isCreateWObyAssetTagEnabled = model.isCreateWObyAssetTagEnabled,
            isSiteAuditEmailReportEnabled = model.isSiteAuditEmailReportEnabled,
            isProposalApproveReasonEnabled = model.isProposalApproveReasonEnabled,
            isVideoCapabilityEnabled = model.isVideoCapabilityEnabled,
            isDecisionTreeDashEnabled = model.isDecisionTreeDashEnabled,
            isProposalAssignReasonEnabled = model.isProposalAssignReasonEnabled,
            isProviderFeedbackEnabled = model.isProviderFeedbackEnabled,
            isShowReviewsCounterEnabled = model.isShowReviewsCounterEnabled,
            isInventoryManagementEnabled = model.isInventoryManagementEnabled,
            isEulaLoginEnabled = model.isEulaLoginEnabled,
            isSitePlanningEnabled = model.isSitePlanningEnabled,
            isShowAssignedTechniciansEnabled = model.isShowAssignedTechniciansEnabled,
            isShowInAppTutorialEnabled = model.isShowInAppTutorialEnabled,
            isSitePlanningV2Enabled = model.isSitePlanningV2Enabled,
            isDoNotDispatchEnabled = model.isDoNotDispatchEnabled,
            isFeedbackCustomQuestionsEnabled = model.isFeedbackCustomQuestionsEnabled,
            isBadgeScanningEnabled = model.isBadgeScanningEnabled,
            isShowWeatherTypeEnabled = model.isShowWeatherTypeEnabled,
            isSiteAccessRulesAdministrationEnabled = model.isSiteAccessRulesAdministrationEnabled,
            isChecklistAssetTasksEnabled = model.isChecklistAssetTasksEnabled,
            isIgnoreAssetTypeIdEnabled = model.isIgnoreAssetTypeIdEnabled,
            isAssetFirstMobileEnabled = model.isAssetFirstMobileEnabled,
            isInvoicesEnabled = model.isInvoicesEnabled,
            isInvoiceApprovalCommentEnabled = model.isInvoiceApprovalCommentEnabled,
            isInvoiceMultiLineGLCodeEnabled = model.isInvoiceMultiLineGLCodeEnabled,
            isInvoiceRejectNotificationEnabled = model.isInvoiceRejectNotificationEnabled,
            isInvoiceSupportIntelligenceEnabled = model.isInvoiceSupportIntelligenceEnabled,
            isOnOffShoreInvoiceItemsEnabled = model.isOnOffShoreInvoiceItemsEnabled,
            isProposalHistoryInvDetailsEnabled = model.isProposalHistoryInvDetailsEnabled,
            isMLIReturnButtonForOpenInvoice = model.isMLIReturnButtonForOpenInvoice,
            isInvoicesWOAssignee = model.isInvoicesWOAssignee,
            isAssetReadingsEnabled = model.isAssetReadingsEnabled,
            isMultipleAssetsPerWorkOrderEnabled = model.isMultipleAssetsPerWorkOrderEnabled,
            isScMobileValidateMultipleAssetPmOnlyEnabled = model.isScMobileValidateMultipleAssetPmOnlyEnabled,
            isHideSiteAuditEnabled = model.isHideSiteAuditEnabled,
            isHideExcludedCategories = model.isHideExcludedCategories,
            isClosedLocationsEnabled = model.isClosedLocationsEnabled,
            isNotificationForCompletedWOEnabled = model.isNotificationForCompletedWOEnabled,
            isDashboardSettings2Mobile = model.isDashboardSettings2Mobile,
            isLocalizationAddressFormatV1Enabled = model.isLocalizationAddressFormatV1Enabled,
            isCurrencyCodeSupportV1Enabled = model.isCurrencyCodeSupportV1Enabled,
            isSitePlanningAddYearEnabled = model.isSitePlanningAddYearEnabled,
            isDateFormatMobileEnabled = model.isDateFormatMobileEnabled,
            isSCMMobileRadiusMeasure = model.isSCMMobileRadiusMeasure,
            isMobilePhoneFormat = model.isMobilePhoneFormat,
            isDecimalSeparatorV2 = model.isDecimalSeparatorV2,
            isPinnedNotes = model.isPinnedNotes,
            isNameToLocationId = model.isNameToLocationId,
            isNoPhoneWhenWoCreated = model.isNoPhoneWhenWoCreated,
            limitStatusesByTrade = model.limitStatusesByTrade,
            isAssetInventoryV2Enabled = model.isAssetInventoryV2Enabled,
            isDashboardFeedbackFilters = model.isDashboardFeedbackFilters,
            isSiteAuditStatus = model.isSiteAuditStatus,
            isAssetStandardTypesBrands = model.isAssetStandardTypesBrands,
            isInvoiceRejectionReason = model.isInvoiceRejectionReason,
            isSiteAuditV2Enabled = model.isSiteAuditV2Enabled,
            isMaxCompressionQuality = model.isMaxCompressionQuality,
            isUserWOPermissionSCM = model.isUserWOPermissionSCM,
            isSiteAuditBackgroundService = model.isSiteAuditBackgroundService,
            isSCMBrasarioPX = model.isSCMBrasarioPX,
            isBudgetInsightsViewScm = model.isBudgetInsightsViewScm,
            isBudgetInsightsViewPrp = model.isBudgetInsightsViewPrp,
            isBudgetInsightsView = model.isBudgetInsightsView,
            isReasonForReassignmentDefaultOther = model.isReasonForReassignmentDefaultOther
        )

    /**
     * Rebuilds the data model from a stored row under the same names as mapDataToLocal, so for
     * each listed property, mapLocalToData(mapDataToLocal(model)) hands back the value it started
     * with. The same default rule applies in this direction. A FeaturesData parameter missing from
     * this list compiles only if it has a default, and every loaded profile then shows that
     * default whatever was saved. When a flag is added, put it in both calls. Otherwise the round
     * trip quietly replaces the saved value with the default.
     */
    fun mapLocalToData(model: ProfileFeaturesLocal): FeaturesData =
        FeaturesData(
            isProposalsEnabled = model.isProposalsEnabled,
            isAlertsEnabled = model.isAlertsEnabled,
            isDecisionEngineEnabled = model.isDecisionEngineEnabled,
            isFeedbackEnabled = model.isFeedbackEnabled,
            isAssetTaggingEnabled = model.isAssetTaggingEnabled,
            isCreateWObyAssetTagEnabled = model.isCreateWObyAssetTagEnabled,
            isSiteAuditEmailReportEnabled = model.isSiteAuditEmailReportEnabled,
            isProposalApproveReasonEnabled = model.isProposalApproveReasonEnabled,
            isVideoCapabilityEnabled = model.isVideoCapabilityEnabled,
            isDecisionTreeDashEnabled = model.isDecisionTreeDashEnabled,
            isProposalAssignReasonEnabled = model.isProposalAssignReasonEnabled,
            isProviderFeedbackEnabled = model.isProviderFeedbackEnabled,
            isShowReviewsCounterEnabled = model.isShowReviewsCounterEnabled,
            isInventoryManagementEnabled = model.isInventoryManagementEnabled,
            isEulaLoginEnabled = model.isEulaLoginEnabled,
            isSitePlanningEnabled = model.isSitePlanningEnabled,
            isShowAssignedTechniciansEnabled = model.isShowAssignedTechniciansEnabled,
            isShowInAppTutorialEnabled = model.isShowInAppTutorialEnabled,
            isSitePlanningV2Enabled = model.isSitePlanningV2Enabled,
            isDoNotDispatchEnabled = model.isDoNotDispatchEnabled,
            isFeedbackCustomQuestionsEnabled = model.isFeedbackCustomQuestionsEnabled,
            isBadgeScanningEnabled = model.isBadgeScanningEnabled,
            isShowWeatherTypeEnabled = model.isShowWeatherTypeEnabled,
            isSiteAccessRulesAdministrationEnabled = model.isSiteAccessRulesAdministrationEnabled,
            isChecklistAssetTasksEnabled = model.isChecklistAssetTasksEnabled,
            isIgnoreAssetTypeIdEnabled = model.isIgnoreAssetTypeIdEnabled,
            isAssetFirstMobileEnabled = model.isAssetFirstMobileEnabled,
            isInvoicesEnabled = model.isInvoicesEnabled,
            isInvoiceApprovalCommentEnabled = model.isInvoiceApprovalCommentEnabled,
            isInvoiceMultiLineGLCodeEnabled = model.isInvoiceMultiLineGLCodeEnabled,
            isInvoiceRejectNotificationEnabled = model.isInvoiceRejectNotificationEnabled,
            isInvoiceSupportIntelligenceEnabled = model.isInvoiceSupportIntelligenceEnabled,
            isOnOffShoreInvoiceItemsEnabled = model.isOnOffShoreInvoiceItemsEnabled,
            isProposalHistoryInvDetailsEnabled = model.isProposalHistoryInvDetailsEnabled,
            isMLIReturnButtonForOpenInvoice = model.isMLIReturnButtonForOpenInvoice,
            isInvoicesWOAssignee = model.isInvoicesWOAssignee,
            isAssetReadingsEnabled = model.isAssetReadingsEnabled,
            isMultipleAssetsPerWorkOrderEnabled = model.isMultipleAssetsPerWorkOrderEnabled,
            isScMobileValidateMultipleAssetPmOnlyEnabled = model.isScMobileValidateMultipleAssetPmOnlyEnabled,
            isHideSiteAuditEnabled = model.isHideSiteAuditEnabled,
            isHideExcludedCategories = model.isHideExcludedCategories,
            isClosedLocationsEnabled = model.isClosedLocationsEnabled,
            isNotificationForCompletedWOEnabled = model.isNotificationForCompletedWOEnabled,
            isDashboardSettings2Mobile = model.isDashboardSettings2Mobile,
            isLocalizationAddressFormatV1Enabled = model.isLocalizationAddressFormatV1Enabled,
            isCurrencyCodeSupportV1Enabled = model.isCurrencyCodeSupportV1Enabled,
            isSitePlanningAddYearEnabled = model.isSitePlanningAddYearEnabled,
            isDateFormatMobileEnabled = model.isDateFormatMobileEnabled,
            isSCMMobileRadiusMeasure = model.isSCMMobileRadiusMeasure,
            isMobilePhoneFormat = model.isMobilePhoneFormat,
            isDecimalSeparatorV2 = model.isDecimalSeparatorV2,
            isPinnedNotes = model.isPinnedNotes,
            isNameToLocationId = model.isNameToLocationId,
            isNoPhoneWhenWoCreated = model.isNoPhoneWhenWoCreated,
            limitStatusesByTrade = model.limitStatusesByTrade,
            isAssetInventoryV2Enabled = model.isAssetInventoryV2Enabled,
            isDashboardFeedbackFilters = model.isDashboardFeedbackFilters,
            isSiteAuditStatus = model.isSiteAuditStatus,
            isAssetStandardTypesBrands = model.isAssetStandardTypesBrands,
            isInvoiceRejectionReason = model.isInvoiceRejectionReason,
            isSiteAuditV2Enabled = model.isSiteAuditV2Enabled,
            isMaxCompressionQuality = model.isMaxCompressionQuality,
            isUserWOPermissionSCM = model.isUserWOPermissionSCM,
            isSiteAuditBackgroundService = model.isSiteAuditBackgroundService,
            isSCMBrasarioPX = model.isSCMBrasarioPX,
            isBudgetInsightsViewScm = model.isBudgetInsightsViewScm,
            isBudgetInsightsViewPrp = model.isBudgetInsightsViewPrp,
            isBudgetInsightsView = model.isBudgetInsightsView,
            isReasonForReassignmentDefaultOther = model.isReasonForReassignmentDefaultOther
        )
}
