package com.brasario.px.mobile;

import org.json.JSONObject;

/**
 * A listener interface to track the external actions from engagement running in controller
 */
public interface TrackListener {
    /**
     * This enum represents the currently supported actions for the controller
     */
    public enum ActionType {
        TRACKSURVEY,
        ENGAGEMENTVIEWED,
        ENGAGEMENTCOMPLETED,
        CLOSEWEBVIEW,
        WEBVIEWDIDMOUNT,
        SLIDEVIEWED,
        STEPVIEWED,
        OPENEXTERNALLINK,
        ENGAGEMENTCALLBACK,
        ENGAGEMENTCTA,
        TOUCH_AREA,
        START_DOM_PARSER,
        STOP_DOM_PARSER,
        GET_NATIVE_ELEMENT_RECT,
        /**
         * Lowercase, so the uppercasing lookup in handleJsMessage can never select it.
         */
        log
    }

    /**
     * A method for track action. The params information is decided according to the @see ActionType.
     *
     * @param engagement  the engagement which the action refers to.
     * @param actionType  see ActionType.
     * @param engagementData additional data that the track action hold.
     */
    void onTrackEvent(JSONObject engagement, ActionType actionType, JSONObject engagementData);

    /**
     * A method for call when engagement is dismissed.
     *
     * @param id the id of the engagement
     */
    void onEngagementDismissed(String id);
}
