/*
 * Turns a profile's feature switches into integer parameters for a single SQL insert. The class is
 * itself a function from SqlPreparedStatement to Unit, so an instance can be passed wherever a
 * binding function of that type is expected. It keeps the profile given at construction and, when
 * invoked, binds one value per flag in a fixed order. The positions it uses must line up with the
 * placeholders of the insert statement it is paired with, because nothing here checks column names
 * or count.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.ProfileFeaturesLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds each feature flag of the profile as 1L (enabled) or 0L (disabled) to the insert statement.
internal class ProfileFeaturesQueriesImplInsertFeaturesClosure(
    private val profileFeaturesLocal: ProfileFeaturesLocal
) : (SqlPreparedStatement) -> Unit {

    /**
     * Reads the flags at call time, not when the instance was built, and writes all 69 positions,
     * 1 through 69, with no gap. A second call on the same statement overwrites each earlier
     * value. Every parameter is bound as a long because SQLite has no boolean storage class and
     * keeps such values as integers.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameter indexes start at 1, as in SQLite binding, so the first flag goes to position
        // 1, not 0. For example, a profile with only isAlertsEnabled true binds 0L here, 1L at
        // position 2, and 0L at every other position.
        statement.bindLong(1, if (profileFeaturesLocal.isProposalsEnabled) 1L else 0L)
        statement.bindLong(2, if (profileFeaturesLocal.isAlertsEnabled) 1L else 0L)
        statement.bindLong(3, if (profileFeaturesLocal.isDecisionEngineEnabled) 1L else 0L)
        statement.bindLong(4, if (profileFeaturesLocal.isFeedbackEnabled) 1L else 0L)
        statement.bindLong(5, if (profileFeaturesLocal.isAssetTaggingEnabled) 1L else 0L)
        statement.bindLong(6, if (profileFeaturesLocal.isCreateWObyAssetTagEnabled) 1L else 0L)
        statement.bindLong(7, if (profileFeaturesLocal.isSiteAuditEmailReportEnabled) 1L else 0L)
        statement.bindLong(8, if (profileFeaturesLocal.isProposalApproveReasonEnabled) 1L else 0L)
        statement.bindLong(9, if (profileFeaturesLocal.isVideoCapabilityEnabled) 1L else 0L)
        statement.bindLong(10, if (profileFeaturesLocal.isDecisionTreeDashEnabled) 1L else 0L)
        statement.bindLong(11, if (profileFeaturesLocal.isProposalAssignReasonEnabled) 1L else 0L)
        statement.bindLong(12, if (profileFeaturesLocal.isProviderFeedbackEnabled) 1L else 0L)
        statement.bindLong(13, if (profileFeaturesLocal.isShowReviewsCounterEnabled) 1L else 0L)
        statement.bindLong(14, if (profileFeaturesLocal.isInventoryManagementEnabled) 1L else 0L)
        statement.bindLong(15, if (profileFeaturesLocal.isEulaLoginEnabled) 1L else 0L)
        statement.bindLong(16, if (profileFeaturesLocal.isSitePlanningEnabled) 1L else 0L)
        statement.bindLong(17, if (profileFeaturesLocal.isShowAssignedTechniciansEnabled) 1L else 0L)
        statement.bindLong(18, if (profileFeaturesLocal.isShowInAppTutorialEnabled) 1L else 0L)
        statement.bindLong(19, if (profileFeaturesLocal.isSitePlanningV2Enabled) 1L else 0L)
        // Positions follow the order of the lines, so each index is also the binding's count: this
        // twentieth binding fills the twentieth placeholder.
        statement.bindLong(20, if (profileFeaturesLocal.isDoNotDispatchEnabled) 1L else 0L)
        statement.bindLong(21, if (profileFeaturesLocal.isFeedbackCustomQuestionsEnabled) 1L else 0L)
        statement.bindLong(22, if (profileFeaturesLocal.isBadgeScanningEnabled) 1L else 0L)
        statement.bindLong(23, if (profileFeaturesLocal.isShowWeatherTypeEnabled) 1L else 0L)
        statement.bindLong(24, if (profileFeaturesLocal.isSiteAccessRulesAdministrationEnabled) 1L else 0L)
        statement.bindLong(25, if (profileFeaturesLocal.isChecklistAssetTasksEnabled) 1L else 0L)
        statement.bindLong(26, if (profileFeaturesLocal.isIgnoreAssetTypeIdEnabled) 1L else 0L)
        statement.bindLong(27, if (profileFeaturesLocal.isAssetFirstMobileEnabled) 1L else 0L)
        statement.bindLong(28, if (profileFeaturesLocal.isMultipleAssetsPerWorkOrderEnabled) 1L else 0L)
        statement.bindLong(29, if (profileFeaturesLocal.isScMobileValidateMultipleAssetPmOnlyEnabled) 1L else 0L)
        statement.bindLong(30, if (profileFeaturesLocal.isHideSiteAuditEnabled) 1L else 0L)
        statement.bindLong(31, if (profileFeaturesLocal.isInvoicesEnabled) 1L else 0L)
        statement.bindLong(32, if (profileFeaturesLocal.isInvoiceApprovalCommentEnabled) 1L else 0L)
        statement.bindLong(33, if (profileFeaturesLocal.isInvoiceMultiLineGLCodeEnabled) 1L else 0L)
        statement.bindLong(34, if (profileFeaturesLocal.isInvoiceRejectNotificationEnabled) 1L else 0L)
        statement.bindLong(35, if (profileFeaturesLocal.isInvoiceSupportIntelligenceEnabled) 1L else 0L)
        statement.bindLong(36, if (profileFeaturesLocal.isOnOffShoreInvoiceItemsEnabled) 1L else 0L)
        statement.bindLong(37, if (profileFeaturesLocal.isProposalHistoryInvDetailsEnabled) 1L else 0L)
        // Flags whose names lack the Enabled suffix, like this one, follow the same rule: true
        // becomes 1L and false becomes 0L.
        statement.bindLong(38, if (profileFeaturesLocal.isMLIReturnButtonForOpenInvoice) 1L else 0L)
        statement.bindLong(39, if (profileFeaturesLocal.isInvoicesWOAssignee) 1L else 0L)
        statement.bindLong(40, if (profileFeaturesLocal.isHideExcludedCategories) 1L else 0L)
        statement.bindLong(41, if (profileFeaturesLocal.isClosedLocationsEnabled) 1L else 0L)
        statement.bindLong(42, if (profileFeaturesLocal.isNotificationForCompletedWOEnabled) 1L else 0L)
        statement.bindLong(43, if (profileFeaturesLocal.isDashboardSettings2Mobile) 1L else 0L)
        statement.bindLong(44, if (profileFeaturesLocal.isLocalizationAddressFormatV1Enabled) 1L else 0L)
        statement.bindLong(45, if (profileFeaturesLocal.isCurrencyCodeSupportV1Enabled) 1L else 0L)
        statement.bindLong(46, if (profileFeaturesLocal.isSitePlanningAddYearEnabled) 1L else 0L)
        statement.bindLong(47, if (profileFeaturesLocal.isDateFormatMobileEnabled) 1L else 0L)
        statement.bindLong(48, if (profileFeaturesLocal.isSCMMobileRadiusMeasure) 1L else 0L)
        statement.bindLong(49, if (profileFeaturesLocal.isMobilePhoneFormat) 1L else 0L)
        statement.bindLong(50, if (profileFeaturesLocal.isDecimalSeparatorV2) 1L else 0L)
        statement.bindLong(51, if (profileFeaturesLocal.isPinnedNotes) 1L else 0L)
        statement.bindLong(52, if (profileFeaturesLocal.isNameToLocationId) 1L else 0L)
        statement.bindLong(53, if (profileFeaturesLocal.isNoPhoneWhenWoCreated) 1L else 0L)
        // limitStatusesByTrade has no is prefix but is read and converted the same way; its value
        // lands at position 54.
        statement.bindLong(54, if (profileFeaturesLocal.limitStatusesByTrade) 1L else 0L)
        statement.bindLong(55, if (profileFeaturesLocal.isAssetInventoryV2Enabled) 1L else 0L)
        statement.bindLong(56, if (profileFeaturesLocal.isDashboardFeedbackFilters) 1L else 0L)
        statement.bindLong(57, if (profileFeaturesLocal.isSiteAuditStatus) 1L else 0L)
        statement.bindLong(58, if (profileFeaturesLocal.isAssetStandardTypesBrands) 1L else 0L)
        statement.bindLong(59, if (profileFeaturesLocal.isInvoiceRejectionReason) 1L else 0L)
        statement.bindLong(60, if (profileFeaturesLocal.isSiteAuditV2Enabled) 1L else 0L)
        statement.bindLong(61, if (profileFeaturesLocal.isMaxCompressionQuality) 1L else 0L)
        statement.bindLong(62, if (profileFeaturesLocal.isUserWOPermissionSCM) 1L else 0L)
        statement.bindLong(63, if (profileFeaturesLocal.isAssetReadingsEnabled) 1L else 0L)
        statement.bindLong(64, if (profileFeaturesLocal.isSiteAuditBackgroundService) 1L else 0L)
        statement.bindLong(65, if (profileFeaturesLocal.isSCMBrasarioPX) 1L else 0L)
        statement.bindLong(66, if (profileFeaturesLocal.isBudgetInsightsViewScm) 1L else 0L)
        statement.bindLong(67, if (profileFeaturesLocal.isBudgetInsightsViewPrp) 1L else 0L)
        statement.bindLong(68, if (profileFeaturesLocal.isBudgetInsightsView) 1L else 0L)
        // Position 69 is the last one bound. Because every value is a long, swapping two lines or
        // skipping an index still compiles and runs, but stores flags under the wrong columns. A
        // new flag therefore needs the next free index, 70, and a matching placeholder at the same
        // position in the statement. Whatever reads these rows back has to treat 1 as true.
        statement.bindLong(69, if (profileFeaturesLocal.isReasonForReassignmentDefaultOther) 1L else 0L)
    }
}
