/*
 * Contract for one analytics backend that AnalyticsHelper forwards timed events, plain events and
 * the user id to.
 */
package com.dalnotec.scanalytics.tools;

import java.util.Map;

public interface IAnalytics {

    void start(EAnalyticsEvents event, EAnalyticsCustomAttrs... attributes);

    /**
     * totalTime is the elapsed milliseconds computed by AnalyticsHelper.
     */
    void stop(EAnalyticsEvents event, long totalTime, EAnalyticsCustomAttrs... attributes);

    void log(EAnalyticsEvents event);

    void log(EAnalyticsEvents event, Map<String, String> values);

    void setUserId(int userId);
}
