package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.FeaturesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.FeaturesType
import com.dalnotec.scmsdk.data.model.user.FeaturesData

internal class FeaturesRemoteMapper {

    /**
     * Each flag is true only if its exact FeaturesType value is in the server's feature list, so a
     * missing list turns every feature off. Matching is exact list membership with no case
     * folding.
     */
    fun map(model: FeaturesRemote): FeaturesData {
        val featuresName = model.features.orEmpty()

        // Each new FeaturesType needs its own line here; a type left out never sets any flag,
        // whatever the server sends.
        return FeaturesData(
            proposalsAllow = featuresName.contains(FeaturesType.PROPOSALS_ALLOW.value),
            alertsAllow = featuresName.contains(FeaturesType.ALERTS_ALLOW.value),
            decisionEngine = featuresName.contains(FeaturesType.DECISION_ENGINE.value),
            feedbackAllow = featuresName.contains(FeaturesType.FEEDBACK_ALLOW.value),
            createWoByAssetTag = featuresName.contains(FeaturesType.CREATE_WO_BY_ASSET_TAG.value),
            createWoByAssetCreateWoTag = featuresName.contains(FeaturesType.CREATE_WO_BY_ASSET_CREATE_WO_TAG.value),
            siteAuditEmailReport = featuresName.contains(FeaturesType.SITE_AUDIT_EMAIL_REPORT.value),
            proposalApproveReason = featuresName.contains(FeaturesType.PROPOSAL_APPROVE_REASON.value),
            videoCapability = featuresName.contains(FeaturesType.VIDEO_CAPABILITY.value),
            decisionTreeDash = featuresName.contains(FeaturesType.DECISION_TREE_DASH.value),
            proposalAssignReason = featuresName.contains(FeaturesType.PROPOSAL_ASSIGN_REASON.value),
            providerFeedback = featuresName.contains(FeaturesType.PROVIDER_FEEDBACK.value),
            showReviewsCounter = featuresName.contains(FeaturesType.SHOW_REVIEWS_COUNTER.value),
            inventoryManagement = (featuresName.contains(FeaturesType.INVENTORY_MANAGEMENT.value)
                    && featuresName.contains(FeaturesType.SC_INVENTORY.value)),
            eulaLogin = featuresName.contains(FeaturesType.EULA_LOGIN.value),
            sitePlanning = featuresName.contains(FeaturesType.SITE_PLANNING.value),
            showAssignedTechnicians = featuresName.contains(FeaturesType.SHOW_ASSIGNED_TECHNICIANS.value),
            showInAppTutorial = featuresName.contains(FeaturesType.SHOW_IN_APP_TUTORIAL.value),
            sitePlanningV2 = featuresName.contains(FeaturesType.SITE_PLANNING_V2.value),
            feedbackCustomQuestions = featuresName.contains(FeaturesType.FEEDBACK_CUSTOM_QUESTIONS.value),
            badgeScanning = featuresName.contains(FeaturesType.BADGE_SCANNING.value),
            doNotDispatch = featuresName.contains(FeaturesType.DO_NOT_DISPATCH.value),
            showWeatherType = featuresName.contains(FeaturesType.SHOW_WEATHER_TYPE.value),
            siteAccessRulesAdministration = featuresName.contains(FeaturesType.SITE_ACCESS_RULES_ADMINISTRATION.value),
            checklistAssetTasks = featuresName.contains(FeaturesType.CHECKLIST_ASSET_TASKS.value),
            ignoreAssetTypeId = featuresName.contains(FeaturesType.IGNORE_ASSET_TYPE_ID.value),
            assetFirstMobile = featuresName.contains(FeaturesType.ASSET_FIRST_MOBILE.value),
            invoiceMobile = featuresName.contains(FeaturesType.INVOICE_MOBILE.value),
            invoiceApprovalComment = featuresName.contains(FeaturesType.INVOICE_APPROVAL_COMMENT.value),
            invoiceMultilineGlCode = featuresName.contains(FeaturesType.INVOICE_MULTILINE_GL_CODE.value),
            invoiceRejectNotification = featuresName.contains(FeaturesType.INVOICE_REJECT_NOTIFICATION.value),
            invoiceSupportIntelligence = featuresName.contains(FeaturesType.INVOICE_SUPPORT_INTELLIGENCE.value),
            onOffShoreInvoiceItems = featuresName.contains(FeaturesType.ON_OFF_SHORE_INVOICE_ITEMS.value),
            proposalHistoryInvDetails = featuresName.contains(FeaturesType.PROPOSAL_HISTORY_INV_DETAILS.value),
            mliReturnButtonForOpenInvoice = featuresName.contains(FeaturesType.MLI_RETURN_BUTTON_FOR_OPEN_INVOICE.value),
            invoicesWoAssignee = featuresName.contains(FeaturesType.INVOICES_WO_ASSIGNEE.value),
            assetReadings = featuresName.contains(FeaturesType.ASSET_READINGS.value),
            multipleAssetsPerWorkOrder = featuresName.contains(FeaturesType.MULTIPLE_ASSETS_PER_WORK_ORDER.value),
            scMobileValidateMultipleAssetPmOnly = featuresName.contains(FeaturesType.SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY.value),
            mobileHideSitePlanning = featuresName.contains(FeaturesType.MOBILE_HIDE_SITE_PLANNING.value),
            hideExcludedCategories = featuresName.contains(FeaturesType.HIDE_EXCLUDED_CATEGORIES.value),
            scmClosedLocations = featuresName.contains(FeaturesType.SCM_CLOSED_LOCATIONS.value),
            notificationForCompletedWo = featuresName.contains(FeaturesType.NOTIFICATION_FOR_COMPLETED_WO.value),
            dashboardSettings2Mobile = featuresName.contains(FeaturesType.DASHBOARD_SETTINGS_2_MOBILE.value),
            localizationAddressFormatV1 = featuresName.contains(FeaturesType.LOCALIZATION_ADDRESS_FORMAT_V1.value),
            currencyCodeSupportV1 = featuresName.contains(FeaturesType.CURRENCY_CODE_SUPPORT_V1.value),
            sitePlanningAddYear = featuresName.contains(FeaturesType.SITE_PLANNING_ADD_YEAR.value),
            dateFormatMobile = featuresName.contains(FeaturesType.DATE_FORMAT_MOBILE.value),
            scmMobileRadiusMeasure = featuresName.contains(FeaturesType.SCM_MOBILE_RADIUS_MEASURE.value),
            mobilePhoneFormat = featuresName.contains(FeaturesType.MOBILE_PHONE_FORMAT.value),
            decimalSeparatorV2 = featuresName.contains(FeaturesType.DECIMAL_SEPARATOR_V2.value),
            pinnedNotes = featuresName.contains(FeaturesType.PINNED_NOTES.value),
            locationNameToLocationId = featuresName.contains(FeaturesType.LOCATION_NAME_TO_LOCATION_ID.value),
            noPhoneWhenWoCreated = featuresName.contains(FeaturesType.NO_PHONE_WHEN_WO_CREATED.value),
            limitStatusesByTrade = featuresName.contains(FeaturesType.LIMIT_STATUSES_BY_TRADE.value),
            assetInventoryV2 = featuresName.contains(FeaturesType.ASSET_INVENTORY_V2.value),
            dashboardFeedbackFilters = featuresName.contains(FeaturesType.DASHBOARD_FEEDBACK_FILTERS.value),
            siteAuditStatus = featuresName.contains(FeaturesType.SITE_AUDIT_STATUS.value),
            assetStandardTypesBrands = featuresName.contains(FeaturesType.ASSET_STANDARD_TYPES_BRANDS.value),
            invoiceRejectionReason = featuresName.contains(FeaturesType.INVOICE_REJECTION_REASON.value),
            siteAuditV2 = featuresName.contains(FeaturesType.SITE_AUDIT_V2.value),
            maxCompressionQuality = featuresName.contains(FeaturesType.MAX_COMPRESSION_QUALITY.value),
            userWoPermissionScm = featuresName.contains(FeaturesType.USER_WO_PERMISSION_SCM.value),
            siteAuditBackgroundService = featuresName.contains(FeaturesType.SITE_AUDIT_BACKGROUND_SERVICE.value),
            scmBrasarioPx = featuresName.contains(FeaturesType.SCM_BRASARIO_PX.value),
            budgetInsightsViewScm = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW_SCM.value),
            budgetInsightsViewPrp = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW_PRP.value),
            budgetInsightsView = featuresName.contains(FeaturesType.BUDGET_INSIGHTS_VIEW.value),
            reasonForReassignmentDefaultOther = featuresName.contains(FeaturesType.REASON_FOR_REASSIGNMENT_DEFAULT_OTHER.value)
        )
    }
}
