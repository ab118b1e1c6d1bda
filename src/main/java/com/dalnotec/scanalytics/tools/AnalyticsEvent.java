/*
 * Tracks one in-progress timed event for AnalyticsHelper: the event type, the attribute set used
 * to match start and stop calls, and when it began.
 */
package com.dalnotec.scanalytics.tools;

public class AnalyticsEvent {

    private EAnalyticsEvents event;
    private EAnalyticsCustomAttrs[] atributes;
    private long startTime;

    AnalyticsEvent(EAnalyticsEvents event, EAnalyticsCustomAttrs... attributes) {
        this.event = event;
        this.atributes = attributes;
        // The start time is stamped at construction, in epoch milliseconds; AnalyticsHelper.stop
        // subtracts it from the current time.
        startTime = System.currentTimeMillis();
    }

    public EAnalyticsEvents getEvent() {
        return event;
    }

    public void setEvent(EAnalyticsEvents event) {
        this.event = event;
    }

    public EAnalyticsCustomAttrs[] getAtributes() {
        return atributes;
    }

    public void setAtributes(EAnalyticsCustomAttrs... atributes) {
        this.atributes = atributes;
    }

    long getStartTime() {
        return startTime;
    }
}
