/*
 * Fans analytics calls out to every backend created by setAnalytics and keeps an in-memory list of
 * open timed events. start records an event once per distinct event and attribute set and forwards
 * it; stop finds the matching open event, computes the elapsed milliseconds, forwards them and
 * drops the entry. The log helpers build attribute maps and pass them to every backend, while
 * logException goes straight to Crashlytics.
 */
package com.dalnotec.scanalytics.tools;

import android.content.Context;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsHelper {

    /**
     * Attribute keys shared with FabricAnalytics for timed events.
     */
    static final String TYPE = "type";
    static final String DURATION = "duration";

    private List<IAnalytics> analyticsProviders = new ArrayList<>();
    /**
     * Open timed events; an entry lives from its start until the matching stop.
     */
    private List<AnalyticsEvent> events = new ArrayList<>();

    /**
     * Appends one new backend per listed provider; backends already held are kept, and an empty
     * list adds none.
     */
    public void setAnalytics(Context context, List<EAnalyticsProvider> providers, int userId) {
        for (EAnalyticsProvider provider : providers) {
            analyticsProviders.add(new AnalyticsFactory().getAnalytics(context, provider, userId));
        }
    }

    public void start(EAnalyticsEvents event, EAnalyticsCustomAttrs... attributes) {
        AnalyticsEvent analyticsEvent = Stream.of(events)
                .filter(e -> e.getEvent().equals(event) && compareAtributes(e.getAtributes(), attributes))
                .findFirst()
                .orElse(null);

        // A start repeated while the same event and attributes are still open is ignored, so the
        // original start time is kept.
        if (analyticsEvent == null) {
            for (IAnalytics analytics : analyticsProviders) {
                analytics.start(event, attributes);
            }

            events.add(new AnalyticsEvent(event, attributes));
        }
    }

    public void stop(EAnalyticsEvents event, EAnalyticsCustomAttrs... attributes) {
        AnalyticsEvent analyticsEvent = Stream.of(events)
                .filter(e -> e.getEvent().equals(event) && compareAtributes(e.getAtributes(), attributes))
                .findFirst()
                .orElse(null);

        // A stop with no matching open event logs nothing.
        if (analyticsEvent != null) {
            long startTime = analyticsEvent.getStartTime();
            // For example, an event started at 1000 and stopped at 4500 gives a duration of 3500
            // ms.
            long totalTime = System.currentTimeMillis() - startTime;

            for (IAnalytics analytics : analyticsProviders) {
                analytics.stop(event, totalTime, attributes);
            }

            // Removing the entry lets the same event and attributes be started again.
            events.remove(analyticsEvent);
        }
    }

    public void log(EAnalyticsEvents eAnalyticsEvents) {
        for (IAnalytics analytics : analyticsProviders) {
            analytics.log(eAnalyticsEvents);
        }
    }

    public void log(EAnalyticsEvents eAnalyticsEvents, Map<String, String> values) {
        for (IAnalytics analytics : analyticsProviders) {
            analytics.log(eAnalyticsEvents, values);
        }
    }

    public void setUserId(int userId) {
        for (IAnalytics analytics : analyticsProviders) {
            analytics.setUserId(userId);
        }
    }

    public void logSiteAuditPostSuccess(int photoCount, int woCount, int workSessionCount) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put(EAnalyticsCustomAttrs.PHOTOS_COUNT.getValue(), Integer.toString(photoCount));
        attrs.put(EAnalyticsCustomAttrs.WO_COUNT.getValue(), Integer.toString(woCount));
        attrs.put(EAnalyticsCustomAttrs.SIZE.getValue(), getSize(workSessionCount));

        log(EAnalyticsEvents.SUBMIT_AUDIT, attrs);
    }

    /**
     * Sends the same attributes as the success case plus the error text, under a separate event.
     */
    public void logSiteAuditPostFailed(int photoCount, int woCount, int workSessionCount, String error) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put(EAnalyticsCustomAttrs.PHOTOS_COUNT.getValue(), Integer.toString(photoCount));
        attrs.put(EAnalyticsCustomAttrs.WO_COUNT.getValue(), Integer.toString(woCount));
        attrs.put(EAnalyticsCustomAttrs.SIZE.getValue(), getSize(workSessionCount));
        attrs.put(EAnalyticsCustomAttrs.ERROR.getValue(), error);

        log(EAnalyticsEvents.UPLOAD_AUDIT_FAILED, attrs);
    }

    /**
     * Buckets the session count: 20 gives SMALL, 21 to 75 give MEDIUM, and 76 and up give LARGE.
     */
    private String getSize(int workSessionCount) {
        if (workSessionCount < 21) {
            return EAnalyticsCustomAttrs.SMALL.getValue();
        } else if (workSessionCount < 76) {
            return EAnalyticsCustomAttrs.MEDIUM.getValue();
        } else {
            return EAnalyticsCustomAttrs.LARGE.getValue();
        }
    }

    /**
     * Order-insensitive match: the lengths must be equal and every element of the first array must
     * appear in the second, so [A, B] matches [B, A]. Neither array may be null.
     */
    private boolean compareAtributes(EAnalyticsCustomAttrs[] attributes, EAnalyticsCustomAttrs[] attributes2) {
        if (attributes.length != attributes2.length) {
            return false;
        }

        for (EAnalyticsCustomAttrs attribute : attributes) {
            boolean isContains = false;
            for (EAnalyticsCustomAttrs attribute2 : attributes2) {
                if (attribute.equals(attribute2)) {
                    isContains = true;
                }
            }

            if (!isContains) {
                return false;
            }
        }

        return true;
    }

    public void logWOListPage(String value) {
        Map<String, String> values = new HashMap<>();
        values.put(EAnalyticsCustomAttrs.FROM.getValue(), value);
        log(EAnalyticsEvents.WO_LIST_PAGE, values);
    }

    /**
     * Goes to Crashlytics directly, bypassing the backends in analyticsProviders.
     */
    public void logException(Exception exception) {
        Crashlytics.logException(exception);
    }
}
