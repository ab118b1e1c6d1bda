/*
 * Turns a FeaturesDTO into a Features object of boolean flags, one flag per feature key. Each key
 * is a private string constant, and map builds a new Features and sets every flag by checking
 * whether the DTO's features value contains that key. A null features value turns every flag off.
 * Only inventoryManagement depends on two keys: once its first key is found, it is checked again
 * against a second key.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.user.FeaturesDTO
import com.dalnotec.scsdk.domain.models.user.Features

class FeaturesMapper : IMap<FeaturesDTO, Features> {

    /**
     * These keys are looked up in the DTO's features value. If a key's text changes, its flag
     * reads false and no error is raised.
     */
    private val PROPOSALS_ALLOW = "Proposals"
    private val BADGE_ALLOW = "Badge"
    private val ALERTS_ALLOW = "PushNotifications"
    private val DECISION_ENGINE = "DecisionEngine"
    private val FEEDBACK_ALLOW = "DashboardStarFeedback"
    private val CREATE_WO_BY_ASSET_TAG = "CreateWObyAssetTag"
    private val CREATE_WO_BY_ASSET_CREATE_WO_TAG = "CreateWObyAssetTag_CreateWO"
    private val SITE_AUDIT_EMAIL_REPORT = "SiteAuditEmailReport"
    private val PROPOSAL_APPROVE_REASON = "ProposalApproveReason"
    private val VIDEO_CAPABILITY = "VideoCapability"
    private val DECISION_TREE_DASH = "DecisionTreeDash"
    private val PROPOSAL_ASSIGN_REASON = "ProposalAssignReason"
    private val PROVIDER_FEEDBACK = "DashboardStarFeedbackProviderRateable"
    private val SHOW_REVIEWS_COUNTER = "ShowReviewsCounter"
    private val INVENTORY_MANAGEMENT = "InventoryManagement"
    private val SC_INVENTORY = "SC_Inventory"
    private val EULA_LOGIN = "EulaLogin"
    private val SITE_PLANNING = "SitePlanning"
    private val SHOW_ASSIGNED_TECHNICIANS = "ShowTechOnWO"
    private val SHOW_IN_APP_TUTORIAL = "InAppTutorial"
    private val SITE_PLANNING_V2 = "SitePlanWeightedScore"
    private val DO_NOT_DISPATCH = "DoNotDispatchEnforcement"
    private val FEEDBACK_CUSTOM_QUESTIONS = "Feedback_CustomQuestions"
    private val BADGE_SCANNING = "BadgeScanning"
    private val SHOW_WEATHER_TYPE = "WeatherOverlayOnMap"

    /**
     * Each flag is set on its own and their order does not matter, except for the inventory pair
     * below. A new flag needs a constant above and one assignment here.
     */
    override fun map(what: FeaturesDTO): Features {
        val features = Features()

        // Because of the ?. call with ?: false, a null features value reads as false, so a DTO
        // without features enables nothing.
        features.proposalsAllow = what.features?.contains(PROPOSALS_ALLOW) ?: false
        features.badgeAllow = what.features?.contains(BADGE_ALLOW) ?: false
        features.alertsAllow = what.features?.contains(ALERTS_ALLOW) ?: false
        features.decisionEngineEnabled = what.features?.contains(DECISION_ENGINE) ?: false
        features.feedbackAllow = what.features?.contains(FEEDBACK_ALLOW) ?: false
        features.assetTaggingAllow = what.features?.contains(CREATE_WO_BY_ASSET_TAG) ?: false
        features.createWObyAssetTagAllow =
            what.features?.contains(CREATE_WO_BY_ASSET_CREATE_WO_TAG) ?: false
        features.siteAuditEmailReportAllow =
            what.features?.contains(SITE_AUDIT_EMAIL_REPORT) ?: false
        features.proposalApproveReason = what.features?.contains(PROPOSAL_APPROVE_REASON) ?: false
        features.videoCapability = what.features?.contains(VIDEO_CAPABILITY) ?: false
        features.decisionTreeDash = what.features?.contains(DECISION_TREE_DASH) ?: false
        features.proposalAssignReason = what.features?.contains(PROPOSAL_ASSIGN_REASON) ?: false
        features.providerFeedback = what.features?.contains(PROVIDER_FEEDBACK) ?: false
        features.showReviewsCounterEnabled = what.features?.contains(SHOW_REVIEWS_COUNTER) ?: false
        features.inventoryManagement = what.features?.contains(INVENTORY_MANAGEMENT) ?: false
        // Inventory management is enabled only when both inventory features are present
        if (features.inventoryManagement) {
            // Example: if features holds InventoryManagement but not SC_Inventory, the line above
            // sets the flag true and this line sets it false. If it holds SC_Inventory alone, the
            // first check is already false and this line is skipped.
            features.inventoryManagement = what.features?.contains(SC_INVENTORY) ?: false
        }
        features.eulaLogin = what.features?.contains(EULA_LOGIN) ?: false
        features.sitePlanningAllow = what.features?.contains(SITE_PLANNING) ?: false
        features.showAssignedTechniciansEnabled =
            what.features?.contains(SHOW_ASSIGNED_TECHNICIANS) ?: false
        features.showInAppTutorialEnabled = what.features?.contains(SHOW_IN_APP_TUTORIAL) ?: false
        features.sitePlanningV2 = what.features?.contains(SITE_PLANNING_V2) ?: false
        features.feedbackCustomQuestions = what.features?.contains(FEEDBACK_CUSTOM_QUESTIONS) ?: false
        features.badgeScanning = what.features?.contains(BADGE_SCANNING) ?: false
        features.doNotDispatch = what.features?.contains(DO_NOT_DISPATCH) ?: false
        features.showWeatherType = what.features?.contains(SHOW_WEATHER_TYPE) ?: false

        return features
    }
}
