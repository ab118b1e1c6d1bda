/*
 * Decides whether one feature is on for the current user and returns the answer as a Boolean.
 * execute loads the feature flags and user settings from the repository. If the repository returns
 * null for either, it uses the matching default use case instead. It then passes both to a single
 * when dispatch. Most branches read one flag, while some combine flags with role checks or load
 * permissions, settings or the account only when that feature is asked for. The class has no
 * mutable fields, so every call loads its data again.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.Account
import com.dalnotec.scmsdk.domain.logic.user.model.Features
import com.dalnotec.scmsdk.domain.logic.user.model.UserRoles
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.first

/**
 * The repository is the main data source, and each GetDefault use case supplies a fallback value
 * when the repository has nothing.
 */
class UserFeaturesUseCase(
    private val userRepository: UserRepository,
    private val userRoleUseCase: UserRoleUseCase,
    private val getDefaultUserFeaturesUseCase: GetDefaultUserFeaturesUseCase,
    private val getDefaultUserSettingsUseCase: GetDefaultUserSettingsUseCase,
    private val getDefaultPermissionsUseCase: GetDefaultPermissionsUseCase
) : UseCase<FeatureParams, Boolean> {

    /**
     * Both Features and UserSettings are loaded before dispatch, even for features that read only
     * one of them. Because of the elvis fallbacks, isFeatureEnabled never receives null for
     * either.
     */
    override suspend fun execute(params: FeatureParams): Boolean {
        val features = userRepository.getFeatures() ?: getDefaultUserFeaturesUseCase()
        val userSettings = userRepository.getUserSettings() ?: getDefaultUserSettingsUseCase()
        return isFeatureEnabled(params, features, userSettings)
    }

    /**
     * The when is used as an expression and has no else branch, so every FeatureParams value must
     * have its own branch here or the code won't compile.
     */
    private suspend fun isFeatureEnabled(feature: FeatureParams, features: Features, userSettings: UserSettings): Boolean {
        return when (feature) {
            // This comes from the user's settings, not from the feature flags, as do
            // ACCOUNT_PAYABLE_MANAGER, MLP_INFO and MLI further down.
            FeatureParams.DASHBOARD -> userSettings.isDashboard
            FeatureParams.DECISION_ENGINE -> features.isDecisionEngineEnabled
            FeatureParams.DECISION_TREE_DASH -> features.isDecisionTreeDashEnabled
            FeatureParams.SHOW_REVIEWS_COUNTER -> features.isShowReviewsCounterEnabled
            FeatureParams.DO_NOT_DISPATCH -> features.isDoNotDispatchEnabled
            FeatureParams.FEEDBACK -> features.isFeedbackEnabled
            FeatureParams.FEEDBACK_CUSTOM_QUESTIONS -> features.isFeedbackCustomQuestionsEnabled
            FeatureParams.CHECK_LIST_ASSET_TASKS -> features.isChecklistAssetTasksEnabled
            FeatureParams.HIDE_EXCLUDED_CATEGORIES -> features.isHideExcludedCategories
            FeatureParams.IGNORE_ASSET_TYPE_ID -> features.isIgnoreAssetTypeIdEnabled
            FeatureParams.INVENTORY_MANAGEMENT -> features.isInventoryManagementEnabled
            // The && binds tighter than ||, so this is true with the role, with asset readings, or
            // with both the validate-PM-only and multiple-assets flags. For example, no role, no
            // readings, validate on and multiple off gives false. Once the role check returns
            // true, the flags are not read.
            FeatureParams.ASSET_INVENTORY -> userRoleUseCase(UserRoles.ASSET_INVENTORY)
                    || features.isAssetReadingsEnabled
                    || features.isScMobileValidateMultipleAssetPmOnlyEnabled && features.isMultipleAssetsPerWorkOrderEnabled
            FeatureParams.ASSET_INVENTORY_V2 -> features.isAssetInventoryV2Enabled
            FeatureParams.INVOICE_REJECT_NOTIFICATION -> features.isInvoiceRejectNotificationEnabled
            FeatureParams.ASSET_READINGS -> features.isAssetReadingsEnabled
            FeatureParams.MULTIPLE_ASSETS_PER_WORK_ORDER -> features.isMultipleAssetsPerWorkOrderEnabled
            FeatureParams.SC_MOBILE_VALIDATE_MULTIPLE_ASSET_PM_ONLY -> features.isScMobileValidateMultipleAssetPmOnlyEnabled
            FeatureParams.APP_TUTORIAL -> features.isAppTutorialEnabled
            FeatureParams.DASHBOARD_FEEDBACK_FILTERS -> features.isDashboardFeedbackFilters
            FeatureParams.DASHBOARD_SETTINGS_2_MOBILE -> features.isDashboardSettings2Mobile
            // This depends only on the EULA_LOGIN role, with no feature flag involved.
            FeatureParams.EULA_SIGN_OFF -> userRoleUseCase(UserRoles.EULA_LOGIN)
            // This is true only when the flag is on, the user is not a super admin and the EULA is
            // unsigned. Both locals are computed first, so the role lookup runs even when the flag
            // is off.
            FeatureParams.EULA_LOGIN -> {
                val eulaNotSigned = !userSettings.isEulaSigned
                val isSuperAdmin = userRoleUseCase(UserRoles.SUPER_ADMIN)
                features.isEulaLoginEnabled
                                                    && !isSuperAdmin
                                                    && eulaNotSigned
            }
            FeatureParams.ALERTS -> features.isNotificationEnabled
            // Both the role and the site access flag are needed, and the flag is read only if the
            // role check passes.
            FeatureParams.BADGE -> userRoleUseCase(UserRoles.BADGE) && features.isSiteAccessRulesAdministrationEnabled
            FeatureParams.BADGE_SCANNING -> features.isBadgeScanningEnabled
            FeatureParams.PROVIDER_FEEDBACK -> features.isProviderFeedbackEnabled
            FeatureParams.PROPOSALS_ASSIGN_REASON -> features.isProposalAssignReasonEnabled
            FeatureParams.PROPOSALS -> features.isProposalsEnabled
            // Permissions are loaded only for this branch, with the same default fallback pattern
            // as the other data. For example, a non-dashboard user with proposal read permission
            // and proposals enabled gets true whatever isProposalEnabled says.
            FeatureParams.PROPOSALS_FUNCTIONALITY -> {
                val permission = userRepository.getPermissions() ?: getDefaultPermissionsUseCase()
                // The proposal permission itself is only required for dashboard users
                (!userSettings.isDashboard || permission.isProposalEnabled) &&
                        (permission.isProposalRead || permission.isProposalProcess) &&
                        features.isProposalsEnabled
            }
            FeatureParams.PROPOSALS_APPROVE_REASON -> features.isProposalApproveReasonEnabled
            // Either the audit email report flag or the site planning flag is enough.
            FeatureParams.SEND_AUDIT -> features.isSiteAuditEmailReportEnabled || features.isSitePlanningEnabled
            FeatureParams.ASSET_STANDARD_TYPES_BRANDS -> features.isAssetStandardTypesBrands
            FeatureParams.ASSET_FIRST_MOBILE -> features.isAssetFirstMobileEnabled
            FeatureParams.SCM_BRASARIO_PX -> features.isSCMBrasarioPX
            FeatureParams.CREATE_WO_BY_ASSET_TAG -> features.isCreateWObyAssetTagEnabled
            FeatureParams.ASSET_TAGGING -> features.isAssetTaggingEnabled
            // Admins need only the flag. Other users must also be account payable managers, and
            // for them the settings are read again from the repository with the default fallback
            // rather than taken from the userSettings parameter.
            FeatureParams.BUDGET_INSIGHTS_VIEW_SCM -> if (userRoleUseCase(UserRoles.ADMIN)) {
                features.isBudgetInsightsViewScm
            } else {
                val settings = userRepository.getUserSettings() ?: getDefaultUserSettingsUseCase()
                features.isBudgetInsightsViewScm && settings.isAccountPayableManager
            }
            FeatureParams.BUDGET_INSIGHTS_VIEW_PRP -> features.isBudgetInsightsViewPrp
            FeatureParams.BUDGET_INSIGHTS_VIEW -> features.isBudgetInsightsView
            FeatureParams.LOCATION_NAME_TO_LOCATION_ID -> features.isNameToLocationId
            FeatureParams.NO_PHONE_WHEN_WO_CREATED -> features.isNoPhoneWhenWoCreated
            // This is a role-only check, with no feature flag involved, like SITE_AUDIT_EDITOR.
            FeatureParams.POWER_USER_LIGHT -> userRoleUseCase(UserRoles.POWER_USER_LIGHT)
            FeatureParams.USER_WO_PERMISSION_SCM -> features.isUserWOPermissionSCM
            FeatureParams.NOTIFICATION_FOR_COMPLETED_WO_ENABLED -> features.isNotificationForCompletedWOEnabled
            FeatureParams.SCM_MOBILE_RADIUS_MEASURE -> features.isSCMMobileRadiusMeasure
            FeatureParams.SCM_CLOSED_LOCATIONS -> features.isClosedLocationsEnabled
            FeatureParams.SHOW_ASSIGNED_TECHNICIANS -> features.isShowAssignedTechniciansEnabled
            FeatureParams.PINNED_NOTES -> features.isPinnedNotes
            FeatureParams.INVOICES -> features.isInvoicesEnabled
            FeatureParams.INVOICE_APPROVAL_COMMENT -> features.isInvoiceApprovalCommentEnabled
            FeatureParams.INVOICE_REJECTION_REASON -> features.isInvoiceRejectionReason
            FeatureParams.INVOICE_ADD_EDIT_GL_CODE -> features.isInvoiceMultiLineGLCodeEnabled
            FeatureParams.INVOICE_SUPPORT_INTELLIGENCE -> features.isInvoiceSupportIntelligenceEnabled
            FeatureParams.INVOICE_ON_OFF_SHORE -> features.isOnOffShoreInvoiceItemsEnabled
            FeatureParams.ACCOUNT_PAYABLE_MANAGER -> userSettings.isAccountPayableManager
            FeatureParams.INVOICE_PROPOSAL_HISTORY -> features.isProposalHistoryInvDetailsEnabled
            FeatureParams.WEATHER_TYPE -> features.isShowWeatherTypeEnabled
            FeatureParams.LOCALIZATION_ADDRESS_FORMAT_V1 -> features.isLocalizationAddressFormatV1Enabled
            FeatureParams.CURRENCY_CODE_SUPPORT_V1 -> features.isCurrencyCodeSupportV1Enabled
            FeatureParams.MOBILE_PHONE_FORMAT -> features.isMobilePhoneFormat
            FeatureParams.MLP_INFO -> userSettings.isMlpUser
            FeatureParams.MLI -> userSettings.isMliUser
            // The meaning is inverted here: site planning counts as on unless the hide flag is
            // set.
            FeatureParams.SITE_PLANNING -> !features.isHideSiteAuditEnabled
            FeatureParams.SITE_PLANNING_ADD_YEAR -> features.isSitePlanningAddYear
            FeatureParams.SITE_AUDIT_V2 -> features.isSiteAuditV2Enabled
            FeatureParams.MAX_COMPRESSION_QUALITY -> features.isMaxCompressionQuality
            FeatureParams.SITE_AUDIT_BACKGROUND_SERVICE -> features.isSiteAuditBackgroundService
            FeatureParams.SITE_AUDIT_STATUS -> features.isSiteAuditStatus
            FeatureParams.DECIMAL_SEPARATOR_V2 -> features.isDecimalSeparatorV2
            FeatureParams.SITE_AUDIT_EDITOR -> userRoleUseCase(UserRoles.SITE_AUDIT_EDITOR)
            FeatureParams.SITE_PLANNING_V2 -> features.isSitePlanningV2Enabled
            FeatureParams.LIMIT_STATUSES_BY_TRADE -> features.limitStatusesByTrade
            FeatureParams.VIDEO_CAPABILITY -> features.isVideoCapabilityEnabled
            FeatureParams.DATE_FORMAT_MOBILE -> features.isDateFormatMobileEnabled
            FeatureParams.REASON_FOR_REASSIGNMENT_DEFAULT_OTHER -> features.isReasonForReassignmentDefaultOther
            // This is the only branch that reads the account, so the account stream is subscribed
            // to only when UNIVERSAL is requested.
            FeatureParams.UNIVERSAL -> subscribeAccount().isUniversal
        }
    }

    /**
     * The call suspends until the account flow emits, then takes the first value and cancels the
     * collection. The first() operator throws NoSuchElementException if the flow completes without
     * emitting.
     */
    private suspend fun subscribeAccount(): Account {
        return userRepository.subscribeAccount().first()
    }
}
