/*
 * Derives the FeaturesData switches from the feature names the server reports for the account.
 * Each switch is a contains check of that one value against the value of one FeaturesType entry,
 * so switches do not depend on each other. When features is null, orEmpty supplies an empty value
 * and every switch comes out false. The mapper holds no state, and one call builds one complete
 * FeaturesData.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.FeaturesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.FeaturesType
import com.dalnotec.scmsdk.data.model.user.FeaturesData

/**
 * Versioned features are separate switches. SITE_PLANNING_V2 sets only isSitePlanningV2Enabled and
 * leaves isSitePlanningEnabled to SITE_PLANNING, and SITE_AUDIT_V2 and ASSET_INVENTORY_V2 likewise
 * stand alone. The three budget insights values drive three unrelated switches, so one never
 * implies another.
 */
internal class FeaturesRemoteMapper {

    /**
     * Reads model.features once into featuresName and answers every switch from that one value.
     * Adding a switch takes a new FeaturesData field plus a new line here naming its FeaturesType
     * entry, since nothing links the two automatically.
     */
    fun map(model: FeaturesRemote): FeaturesData {
        // isInventoryManagementEnabled is the only switch that needs two entries. With
        // INVENTORY_MANAGEMENT present but SC_INVENTORY absent it is false, and it turns true only
        // when both are found.
        val featuresName = model.features.orEmpty()

        // Most switches read the entry of matching name, but several pairings differ and must be
        // kept as they are when editing. isCreateWObyAssetTagEnabled reads CREATE_WO_BY_ASSET_TAG,
        // while isAssetTaggingEnabled reads CREATE_WO_BY_ASSET_CREATE_WO_TAG.
        // isHideSiteAuditEnabled reads MOBILE_HIDE_SITE_PLANNING, isInvoicesEnabled reads
        // INVOICE_MOBILE, isClosedLocationsEnabled reads SCM_CLOSED_LOCATIONS and
        // isNameToLocationId reads LOCATION_NAME_TO_LOCATION_ID. limitStatusesByTrade is the one
        // target field without an is prefix.
        return FeaturesData(
            isProposalsEnabled = featuresName.contains(FeaturesType.PROPOSALS_ALLOW.value),
            isAlertsEnabled = featuresName.contains(FeaturesType.ALERTS_ALLOW.value),
            isDecisionEngineEnabled = featuresName.contains(FeaturesType.DECISION_ENGINE.value),
            isFeedbackEnabled = featuresName.contains(FeaturesType.FEEDBACK_ALLOW.value),
            isCreateWObyAssetTagEnabled = featuresName.contains(FeaturesType.CREATE_WO_BY_ASSET_TAG.value),
            isAssetTaggingEnabled = featuresName.contains(FeaturesType.CREATE_WO_BY_ASSET_CREATE_WO_TAG.value),
            isSiteAuditEmailReportEnabled = featuresName.contains(FeaturesType.SITE_AUDIT_EMAIL_REPORT.value),
            isProposalApproveReasonEnabled = featuresName.contains(FeaturesType.PROPOSAL_APPROVE_REASON.value),
            isVideoCapabilityEnabled = featuresName.contains(FeaturesType.VIDEO_CAPABILITY.value),
            isDecisionTreeDashEnabled = featuresName.contains(FeaturesType.DECISION_TREE_DASH.value),
            isProposalAssignReasonEnabled = featuresName.contains(FeaturesType.PROPOSAL_ASSIGN_REASON.value),
            isProviderFeedbackEnabled = featuresName.contains(FeaturesType.PROVIDER_FEEDBACK.value),
            isShowReviewsCounterEnabled = featuresName.contains(FeaturesType.SHOW_REVIEWS_COUNTER.value),
            isInventoryManagementEnabled = (featuresName.contains(FeaturesType.INVENTORY_MANAGEMENT.value)
                    && featuresName.contains(FeaturesType.SC_INVENTORY.value)),
            isEulaLoginEnabled = featuresName.contains(FeaturesType.EULA_LOGIN.value),
            isSitePlanningEnabled = featuresName.contains(FeaturesType.SITE_PLANNING.value),
            isShowAssignedTechniciansEnabled = featuresName.contains(FeaturesType.SHOW_ASSIGNED_TECHNICIANS.value),
            isShowInAppTutorialEnabled = featuresName.contains(FeaturesType.SHOW_IN_APP_TUTORIAL.value),
            isSitePlanningV2Enabled = featuresName.contains(FeaturesType.SITE_PLANNING_V2.value),
            isFeedbackCustomQuestionsEnabled = featuresName.contains(FeaturesType.FEEDBACK_CUSTOM_QUESTIONS.value),
            isBadgeScanningEnabled = featuresName.contains(FeaturesType.BADGE_SCANNING.value),
            isDoNotDispatchEnabled = featuresName.contains(FeaturesType.DO_NOT_DISPATCH.value),
            isShowWeatherTypeEnabled = featuresName.contains(FeaturesType.SHOW_WEATHER_TYPE.value),
            isSiteAccessRulesAdministrationEnabled = featuresName.contains(FeaturesType.SITE_ACCESS_RULES_ADMINISTRATION.value),
            isChecklistAssetTasksEnabled = featuresName.contains(FeaturesType.CHECKLIST_ASSET_TASKS.value),
            isIgnoreAssetTypeIdEnabled = featuresName.contains(FeaturesType.IGNORE_ASSET_TYPE_ID.value),
            isAssetFirstMobileEnabled = featuresName.contains(FeaturesType.ASSET_FIRST_MOBILE.value),
            isInvoicesEnabled = featuresName.contains(FeaturesType.INVOICE_MOBILE.value),
            isInvoiceApprovalCommentEnabled = featuresName.contains(FeaturesType.INVOICE_APPROVAL_COMMENT.value),
            isInvoiceMultiLineGLCodeEnabled = featuresName.contains(FeaturesType.INVOICE_MULTILINE_GL_CODE.value),
            isInvoiceRejectNotificationEnabled = featuresName.contains(FeaturesType.INVOICE_REJECT_NOTIFICATION.value),
            isInvoiceSupportIntelligenceEnabled = featuresName.contains(FeaturesType.INVOICE_SUPPORT_INTELLIGENCE.value),
            isOnOffShoreInvoiceItemsEnabled = featuresName.contains(FeaturesType.ON_OFF_SHORE_INVOICE_ITEMS.value),
            isProposalHistoryInvDetailsEnabled = featuresName.contains(FeaturesType.PROPOSAL_HISTORY_INV_DETAILS.value),
            isMLIReturnButtonForOpenInvoice = featuresName.contains(FeaturesType.MLI_RETURN_BUTTON_FOR_OPEN_INVOICE.value),
            isInvoicesWOAssignee = featuresName.contains(FeaturesType.INVOICES_WO_ASSIGNEE.value),
            isAssetReadingsEnabled = featuresName.contains(FeaturesType.ASSET_READINGS.value),
            isMultipleAssetsPerWorkOrderEnabled = featuresName.contains(FeaturesType.MULTIPLE_ASSETS_PER_WORK_ORDER.value),
            isScMobileValidateMultipleAssetPmOnlyEnabled = featuresName.contains(FeaturesType.SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY.value),
            isHideSiteAuditEnabled = featuresName.contains(FeaturesType.MOBILE_HIDE_SITE_PLANNING.value),
            isHideExcludedCategories = featuresName.contains(FeaturesType.HIDE_EXCLUDED_CATEGORIES.value),
            isClosedLocationsEnabled = featuresName.contains(FeaturesType.SCM_CLOSED_LOCATIONS.value),
            isNotificationForCompletedWOEnabled = featuresName.contains(FeaturesType.NOTIFICATION_FOR_COMPLETED_WO.value),
            isDashboardSettings2Mobile = featuresName.contains(FeaturesType.DASHBOARD_SETTINGS_2_MOBILE.value),
            isLocalizationAddressFormatV1Enabled = featuresName.contains(FeaturesType.LOCALIZATION_ADDRESS_FORMAT_V1.value),
            isCurrencyCodeSupportV1Enabled = featuresName.contains(FeaturesType.CURRENCY_CODE_SUPPORT_V1.value),
            isSitePlanningAddYearEnabled = featuresName.contains(FeaturesType.SITE_PLANNING_ADD_YEAR.value),
            isDateFormatMobileEnabled = featuresName.contains(FeaturesType.DATE_FORMAT_MOBILE.value),
            isSCMMobileRadiusMeasure = featuresName.contains(FeaturesType.SCM_MOBILE_RADIUS_MEASURE.value),
            isMobilePhoneFormat = featuresName.contains(FeaturesType.MOBILE_PHONE_FORMAT.value),
            isDecimalSeparatorV2 = featuresName.contains(FeaturesType.DECIMAL_SEPARATOR_V2.value),
            isPinnedNotes = featuresName.contains(FeaturesType.PINNED_NOTES.value),
            isNameToLocationId = featuresName.contains(FeaturesType.LOCATION_NAME_TO_LOCATION_ID.value),
            isNoPhoneWhenWoCreated = featuresName.contains(FeaturesType.NO_PHONE_WHEN_WO_CREATED.value),
            limitStatusesByTrade = featuresName.contains(FeaturesType.LIMIT_STATUSES_BY_TRADE.value),
            isAssetInventoryV2Enabled = featuresName.contains(FeaturesType.ASSET_INVENTORY_V2.value),
            isDashboardFeedbackFilters = featuresName.contains(FeaturesType.DASHBOARD_FEEDBACK_FILTERS.value),
            isSiteAuditStatus = featuresName.contains(FeaturesType.SITE_AUDIT_STATUS.value),
            isAssetStandardTypesBrands = featuresName.contains(FeaturesType.ASSET_STANDARD_TYPES_BRANDS.value),
            isInvoiceRejectionReason = featuresName.contains(FeaturesType.INVOICE_REJECTION_REASON.value),
            isSiteAuditV2Enabled = featuresName.contains(FeaturesType.SITE_AUDIT_V2.value),
            isMaxCompressionQuality = featuresName.contains(FeaturesType.MAX_COMPRESSION_QUALITY.value),
            isUserWOPermissionSCM = featuresName.contains(FeaturesType.USER_WO_PERMISSION_SCM.value),
            isSiteAuditBackgroundService = featuresName.contains(FeaturesType.SITE_AUDIT_BACKGROUND_SERVICE.value),
            isSCMBrasarioPX = featuresName.contains(FeaturesType.SCM_BRASARIO_PX.value),
            isBudgetInsightsViewScm = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW_SCM.value),
            isBudgetInsightsViewPrp = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW_PRP.value),
            isBudgetInsightsView = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW.value),
            isReasonForReassignmentDefaultOther = featuresName.contains(FeaturesType.REASON_FOR_REASSIGNMENT_DEFAULT_OTHER.value)
        )
    }
}
