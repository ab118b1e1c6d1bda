/*
 * Builds ENGAGEMENT events whose extra bundle is filled from an engagement's execution JSON and an
 * optional context map. The builder collects these values once, in its constructor. create then
 * passes them to the private constructor, which copies them into an EventBundle attached to the
 * new event.
 */
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

class EngagementEvent extends Event2 {

    static class EngagementEventBuilder extends EventBuilder {
        private final ValueMap params = new ValueMap();

        /**
         * @param executionData - JSON object that represent the data used by the server.
         * @param context       - Engagement Extra context
         */
        EngagementEventBuilder(JSONObject executionData, Map<String, Object> context) {
            // Any error while reading executionData is swallowed. An example is a payload without
            // content, where optJSONObject("content") is null on the contentId line. params then
            // keeps whatever was put before the error.
            try {
                if (context != null) {
                    this.params.putAll(context);
                }

                if (executionData != null) {
                    // Missing fields still produce entries: optLong gives 0 and optString an empty
                    // string. accountId is the only field that is put solely when present.
                    this.params.put("executionDate", executionData.optLong("executionTimestamp"));
                    this.params.put("executionId", executionData.optString("executionId"));
                    this.params.put("contentLocale", executionData.optString("contentLocale"));
                    if (executionData.has("accountId")) {
                        this.params.put("accountId", executionData.optString("accountId"));
                    }

                    JSONObject enagement = executionData.optJSONObject("engagementPayload");

                    if (enagement != null) {
                        params.put("engagementId", enagement.optString("engagementId"));
                        params.put("contentId", enagement.optJSONObject("content").optString("id"));

                        JSONObject content = enagement.optJSONObject("content");
                        if (content != null) {
                            String type = content.optString("contentType");
                            if (type != null) {
                                params.put("contentType", type);
                            }
                        }
                    }
                }
            } catch (Throwable th) {

            }
        }

        @Override
        protected EngagementEvent create(String name, Date ts, Map<String, Object> context, String userId,
                                         String accountId, String sessionId, boolean isValid) {
            return new EngagementEvent(name, ts, context, userId, accountId, sessionId, params, isValid);
        }

        @Override
        EngagementEventBuilder build() {
            return this;
        }
    }

    private EngagementEvent(String name, Date ts, Map<String, Object> context, String userId, String accountId,
                            String sessionId, ValueMap extra, boolean isValid) {
        super(EventType.ENGAGEMENT, name, ts, context, userId, accountId, sessionId, isValid);

        // A null extra attaches no bundle; an empty map still attaches an empty bundle.
        if (extra != null) {
            EventBundle bundle = new EventBundle();
            bundle.addAll(extra);
            attachBundle(bundle);
        }
    }
}
