/*
 * Converts the stored feature-flag record into the domain Features model, passing every value
 * through unchanged in constructor order. The list covers proposals, invoices, site audit, site
 * planning, assets and budget insights, among other areas. Nothing is computed or defaulted here,
 * so each value in Features is exactly what the stored record held.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.FeaturesData
import com.dalnotec.scmsdk.domain.logic.user.model.Features

/**
 * Has no fields, so calls do not depend on one another or on the order they are made in.
 */
internal class FeaturesMapper {

    /**
     * Arguments are positional, so each one must sit at the same position as its parameter in the
     * Features constructor. Two neighbouring values of the same type placed in the wrong order
     * still compile but silently swap. A flag added to or removed from Features needs the matching
     * change at the same position here. model.limitStatusesByTrade is passed in the same way, even
     * though its name lacks the is prefix.
     */
    fun map(model: FeaturesData) = Features(
        model.isProposalsEnabled,
        model.isAlertsEnabled,
        model.isDecisionEngineEnabled,
        model.isFeedbackEnabled,
        model.isAssetTaggingEnabled,
        model.isCreateWObyAssetTagEnabled,
        model.isSiteAuditEmailReportEnabled,
        model.isSitePlanningEnabled,
        model.isProposalApproveReasonEnabled,
        model.isVideoCapabilityEnabled,
        model.isDecisionTreeDashEnabled,
        model.isProposalAssignReasonEnabled,
        model.isProviderFeedbackEnabled,
        model.isShowReviewsCounterEnabled,
        model.isInventoryManagementEnabled,
        model.isEulaLoginEnabled,
        model.isShowAssignedTechniciansEnabled,
        model.isShowInAppTutorialEnabled,
        model.isSitePlanningV2Enabled,
        model.isDoNotDispatchEnabled,
        model.isFeedbackCustomQuestionsEnabled,
        model.isBadgeScanningEnabled,
        model.isShowWeatherTypeEnabled,
        model.isSiteAccessRulesAdministrationEnabled,
        model.isChecklistAssetTasksEnabled,
        model.isIgnoreAssetTypeIdEnabled,
        model.isAssetFirstMobileEnabled,
        model.isInvoicesEnabled,
        model.isInvoiceApprovalCommentEnabled,
        model.isInvoiceMultiLineGLCodeEnabled,
        model.isInvoiceRejectNotificationEnabled,
        model.isInvoiceSupportIntelligenceEnabled,
        model.isOnOffShoreInvoiceItemsEnabled,
        model.isProposalHistoryInvDetailsEnabled,
        model.isAssetReadingsEnabled,
        model.isMultipleAssetsPerWorkOrderEnabled,
        model.isScMobileValidateMultipleAssetPmOnlyEnabled,
        model.isHideSiteAuditEnabled,
        model.isHideExcludedCategories,
        model.isClosedLocationsEnabled,
        model.isNotificationForCompletedWOEnabled,
        model.isDashboardSettings2Mobile,
        model.isLocalizationAddressFormatV1Enabled,
        model.isCurrencyCodeSupportV1Enabled,
        model.isSitePlanningAddYearEnabled,
        model.isDateFormatMobileEnabled,
        model.isSCMMobileRadiusMeasure,
        model.isMobilePhoneFormat,
        model.isDecimalSeparatorV2,
        model.isPinnedNotes,
        model.isNameToLocationId,
        model.isNoPhoneWhenWoCreated,
        model.limitStatusesByTrade,
        model.isAssetInventoryV2Enabled,
        model.isDashboardFeedbackFilters,
        model.isSiteAuditStatus,
        model.isAssetStandardTypesBrands,
        model.isInvoiceRejectionReason,
        model.isSiteAuditV2Enabled,
        model.isMaxCompressionQuality,
        model.isUserWOPermissionSCM,
        model.isSiteAuditBackgroundService,
        model.isSCMBrasarioPX,
        model.isBudgetInsightsViewScm,
        model.isBudgetInsightsViewPrp,
        model.isBudgetInsightsView,
        model.isReasonForReassignmentDefaultOther
    )
}
