package com.dalnotec.analyticssdk;

import com.dalnotec.analyticssdk.analytics.Analytics;
import com.dalnotec.analyticssdk.model.AnalyticsType;
import com.dalnotec.analyticssdk.model.Config;
import com.dalnotec.analyticssdk.model.Event;
import com.dalnotec.analyticssdk.model.UserData;

import java.util.Map;

/**
 * The app's analytics client: sends each event to the back-ends it names, as long as the config is
 * enabled. Callers read and replace config and analytics as properties or through the accessors.
 */
public interface SCAnalytics {

    Config getConfig();

    void setConfig(Config config);

    Map<AnalyticsType, Analytics> getAnalytics();

    void setAnalytics(Map<AnalyticsType, Analytics> analytics);

    void logEvent(Event event);

    void setUserData(UserData userData);
}
