/*
 * Holds one boolean switch per subscriber feature. Every field is public, so the mapper writes
 * them directly, and screens read most of them through is-getters.
 */
package com.dalnotec.scsdk.domain.models.user;

/**
 * The subscriber's feature switches, one flag per feature name the profile lists. The mapper sets
 * the fields; screens read them through the is-getters.
 */
public class Features {

    /**
     * Each flag defaults to false, so a feature stays off until something sets it, and a Features
     * object that was never mapped enables nothing.
     */
    public boolean proposalsAllow;
    public boolean badgeAllow;
    public boolean alertsAllow;
    public boolean decisionEngineEnabled;
    public boolean feedbackAllow;
    public boolean assetTaggingAllow;
    public boolean createWObyAssetTagAllow;
    public boolean siteAuditEmailReportAllow;
    /**
     * proposalsAllow, proposalApproveReason, eulaLogin, feedbackCustomQuestions, badgeScanning and
     * showWeatherType have no is-getter here, so any reader uses the field itself.
     */
    public boolean proposalApproveReason;
    public boolean videoCapability;
    public boolean decisionTreeDash;
    public boolean proposalAssignReason;
    public boolean providerFeedback;
    public boolean showReviewsCounterEnabled;
    public boolean inventoryManagement;
    public boolean eulaLogin;
    public boolean sitePlanningAllow;
    public boolean showAssignedTechniciansEnabled;
    public boolean showInAppTutorialEnabled;
    /**
     * sitePlanningV2 and sitePlanningAllow are separate flags, and each getter reports only its
     * own field.
     */
    public boolean sitePlanningV2;
    public boolean feedbackCustomQuestions;
    public boolean badgeScanning;
    public boolean doNotDispatch;
    public boolean showWeatherType;

    /**
     * Each getter returns its field unchanged, with no caching, so a later write to the public
     * field shows up in the next call.
     */
    public boolean isBadgeAllow() {
        return badgeAllow;
    }

    public boolean isAlertsAllow() {
        return alertsAllow;
    }

    public boolean isDecisionEngineEnabled() {
        return decisionEngineEnabled;
    }

    public boolean isFeedbackAllow() {
        return feedbackAllow;
    }

    public boolean isAssetTaggingAllow() {
        return assetTaggingAllow;
    }

    public boolean isCreateWObyAssetTagAllow() {
        return createWObyAssetTagAllow;
    }

    public boolean isSiteAuditEmailReportAllow() {
        return siteAuditEmailReportAllow;
    }

    public boolean isVideoCapability() {
        return videoCapability;
    }

    public boolean isDecisionTreeDash() {
        return decisionTreeDash;
    }

    public boolean isProposalAssignReason() {
        return proposalAssignReason;
    }

    public boolean isProviderFeedback() {
        return providerFeedback;
    }

    public boolean isShowReviewsCounterEnabled() {
        return showReviewsCounterEnabled;
    }

    public boolean isInventoryManagement() {
        return inventoryManagement;
    }

    public boolean isSitePlanningAllow() {
        return sitePlanningAllow;
    }

    public boolean isShowAssignedTechniciansEnabled() {
        return showAssignedTechniciansEnabled;
    }

    public boolean isShowInAppTutorialEnabled() {
        return showInAppTutorialEnabled;
    }

    public boolean isSitePlanningV2() {
        return sitePlanningV2;
    }

    public boolean isDoNotDispatch() {
        return doNotDispatch;
    }
}
