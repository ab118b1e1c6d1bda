/*
 * Names a fixed set of feature flags and ties each one to the exact text held in its value
 * property. The constant names are what code refers to, but the value text often differs from the
 * name in spelling, case, separators or wording. Any comparison against incoming text therefore
 * has to use value rather than the constant name.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

/**
 * Value is case-sensitive text, while Kotlin's built-in name and valueOf use the constant names,
 * so valueOf("Proposals") throws instead of returning PROPOSALS_ALLOW.
 */
enum class FeaturesType(val value: String) {
    PROPOSALS_ALLOW("Proposals"),

    ALERTS_ALLOW("PushNotifications"),

    DECISION_ENGINE("DecisionEngine"),

    FEEDBACK_ALLOW("DashboardStarFeedback"),

    CREATE_WO_BY_ASSET_TAG("CreateWObyAssetTag"),

    /**
     * This value starts with the value of CREATE_WO_BY_ASSET_TAG, so a prefix or contains match
     * would hit both entries and only a whole-string comparison keeps them apart.
     */
    CREATE_WO_BY_ASSET_CREATE_WO_TAG("CreateWObyAssetTag_CreateWO"),

    SITE_AUDIT_EMAIL_REPORT("SiteAuditEmailReport"),

    PROPOSAL_APPROVE_REASON("ProposalApproveReason"),

    VIDEO_CAPABILITY("VideoCapability"),

    DECISION_TREE_DASH("DecisionTreeDash"),

    PROPOSAL_ASSIGN_REASON("ProposalAssignReason"),

    PROVIDER_FEEDBACK("DashboardStarFeedbackProviderRateable"),

    SHOW_REVIEWS_COUNTER("ShowReviewsCounter"),

    INVENTORY_MANAGEMENT("InventoryManagement"),

    SC_INVENTORY("SC_Inventory"),

    EULA_LOGIN("EulaLogin"),

    SITE_PLANNING("SitePlanning"),

    /**
     * The value is the short form ShowTechOnWO, which shares little wording with the constant
     * name.
     */
    SHOW_ASSIGNED_TECHNICIANS("ShowTechOnWO"),

    SHOW_IN_APP_TUTORIAL("InAppTutorial"),

    /**
     * The V2 suffix on the constant name does not appear in the value, which is
     * SitePlanWeightedScore.
     */
    SITE_PLANNING_V2("SitePlanWeightedScore"),

    DO_NOT_DISPATCH("DoNotDispatchEnforcement"),

    FEEDBACK_CUSTOM_QUESTIONS("Feedback_CustomQuestions"),

    BADGE_SCANNING("BadgeScanning"),

    SHOW_WEATHER_TYPE("WeatherOverlayOnMap"),

    SITE_ACCESS_RULES_ADMINISTRATION("SiteAccessRulesAdministration"),

    CHECKLIST_ASSET_TASKS("ChecklistAssetTasks"),

    IGNORE_ASSET_TYPE_ID("IgnoreAssetTypeID"),

    ASSET_FIRST_MOBILE("AssetFirstMobile"),

    INVOICE_MOBILE("InvoiceMobile"),

    INVOICE_APPROVAL_COMMENT("InvoiceApprovalComment"),

    INVOICE_MULTILINE_GL_CODE("InvoiceMultiLineGLcode"),

    INVOICE_REJECT_NOTIFICATION("InvoiceRejectNotification"),

    INVOICE_SUPPORT_INTELLIGENCE("InvoiceSupportIntelligence"),

    ON_OFF_SHORE_INVOICE_ITEMS("OnOffShoreInvoiceItems"),

    PROPOSAL_HISTORY_INV_DETAILS("ProposalHistoryInvDetails"),

    MLI_RETURN_BUTTON_FOR_OPEN_INVOICE("MLIReturnButtonForOpenInvoice"),

    INVOICES_WO_ASSIGNEE("InvoicesWOAssignee"),

    ASSET_READINGS("AssetReadings"),

    MULTIPLE_ASSETS_PER_WORK_ORDER("MultipleAssetsPerWorkOrder"),

    SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY("SCMobileValidateMultipleAssetPMOnly"),

    MOBILE_HIDE_SITE_PLANNING("SCMHideSitePlanning"),

    HIDE_EXCLUDED_CATEGORIES("HideExcludedCategories"),

    SCM_CLOSED_LOCATIONS("SCM_ClosedLocations"),

    NOTIFICATION_FOR_COMPLETED_WO("NotificationForCompletedWO"),

    DASHBOARD_SETTINGS_2_MOBILE("DashboardSettings2Mobile"),

    LOCALIZATION_ADDRESS_FORMAT_V1("LocalizationAddressFormatV1"),

    CURRENCY_CODE_SUPPORT_V1("CurrencyCodeSupportV1"),

    SITE_PLANNING_ADD_YEAR("SitePlanningAddYear"),

    DATE_FORMAT_MOBILE("DateFormatMobile"),

    SCM_MOBILE_RADIUS_MEASURE("SCMMobileRadiusMeasure"),

    MOBILE_PHONE_FORMAT("MobilePhoneFormat"),

    DECIMAL_SEPARATOR_V2("DecimalSeparatorV2"),

    PINNED_NOTES("PinnedNotes"),

    LOCATION_NAME_TO_LOCATION_ID("SCMLocNameID"),

    NO_PHONE_WHEN_WO_CREATED("NoPhoneWOCr"),

    LIMIT_STATUSES_BY_TRADE("LimitStatusesByTrade"),

    /**
     * The value carries its version as an underscore tag, AssetInventory2_0, as SITE_AUDIT_V2 does
     * further down.
     */
    ASSET_INVENTORY_V2("AssetInventory2_0"),

    DASHBOARD_FEEDBACK_FILTERS("DashboardFeedbackFilters"),

    SITE_AUDIT_STATUS("SiteAuditStatus"),

    ASSET_STANDARD_TYPES_BRANDS("AssetStandardTypesBrands"),

    INVOICE_REJECTION_REASON("InvoiceRejectionReason"),

    SITE_AUDIT_V2("SiteAudit2_0"),

    MAX_COMPRESSION_QUALITY("MaxCompressionQuality"),

    USER_WO_PERMISSION_SCM("UserWOPermissionSCM"),

    SITE_AUDIT_BACKGROUND_SERVICE("SiteAuditBackgroundService"),

    SCM_BRASARIO_PX("SCMBrasarioPX"),

    BUDGET_INSIGHTS_VIEW_SCM("BudgetInsightsViewSCM"),

    BUDGET_INSIGHTS_VIEW_PRP("BudgetInsightsViewPRP"),

    BUDGET_INSIGHTS_VIEW("BudgetInsightsView"),

    /**
     * As the last constant it needs no trailing semicolon, because the enum declares no members
     * after its entries.
     */
    REASON_FOR_REASSIGNMENT_DEFAULT_OTHER("ReasonForReassignmentDefaultOther")
}
