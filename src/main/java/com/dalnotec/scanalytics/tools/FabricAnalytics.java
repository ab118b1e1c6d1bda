/*
 * IAnalytics backend that sends events to Fabric Answers as custom events named by the event's
 * string form. Only completed timed events are reported, carrying the duration computed by the
 * caller; the user id goes to Crashlytics.
 */
package com.dalnotec.scanalytics.tools;

import android.content.Context;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

public class FabricAnalytics implements IAnalytics {

    /**
     * Registers Answers with Fabric so that Answers.getInstance() has a kit to return.
     */
    FabricAnalytics(Context context){
        Fabric.with(context, new Answers());
    }

    /**
     * Nothing to do at start; AnalyticsHelper keeps the start time and passes the duration to
     * stop.
     */
    @Override
    public void start(EAnalyticsEvents event, EAnalyticsCustomAttrs... attributes) { }

    @Override
    public void stop(EAnalyticsEvents event, long totalTime, EAnalyticsCustomAttrs... attributes) {
        CustomEvent fabricEvent = new CustomEvent(event.toString());
        fabricEvent.putCustomAttribute(AnalyticsHelper.DURATION, totalTime);
        // Every attribute is put under the same TYPE key.
        for (EAnalyticsCustomAttrs attribute : attributes) {
            fabricEvent.putCustomAttribute(AnalyticsHelper.TYPE, attribute.toString());
        }
        Answers.getInstance().logCustom(fabricEvent);
    }

    @Override
    public void log(EAnalyticsEvents event) {
        CustomEvent fabricEvent = new CustomEvent(event.toString());
        Answers.getInstance().logCustom(fabricEvent);
    }

    @Override
    public void log(EAnalyticsEvents event, Map<String, String> values) {
        CustomEvent fabricEvent = new CustomEvent(event.toString());
        // Copies every map entry as a custom attribute; an empty map sends the bare event.
        Stream.of(values).forEach(v -> fabricEvent.putCustomAttribute(v.getKey(), v.getValue()));
        Answers.getInstance().logCustom(fabricEvent);
    }

	@Override
	public void setUserId(int userId) {
        Crashlytics.setUserIdentifier(Integer.toString(userId));
	}
}
