/*
 * Builds a screen-view event, an Event2 of type SCREEN whose payload holds the screen data under
 * the screenEventData key. ScreenPayloadBuilder collects the data and refuses to build without a
 * non-empty screen name.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.DateParser;

import java.util.Date;
import java.util.Map;

class ScreenPayload extends Event2 {

    ScreenPayload(String channel, Date time, Map context, String userId, String anonymousId, String eventId, ScreenEventData screenEventData, boolean withDebug) {
        super(EventType.SCREEN, channel, time, context, userId, anonymousId, eventId, withDebug);
        EventBundle payloadBundle = null;
        // The payload stays null when DateParser.isNullOrEmptyMap reports the screen data as null
        // or empty.
        if ( ! DateParser.isNullOrEmptyMap(screenEventData)) {
            payloadBundle = new EventBundle();
            payloadBundle.put("screenEventData", screenEventData);
        }
        setPayload(payloadBundle);
    }

    public ValueMap getPayloadMap() {
        // Returns null when there is no payload; otherwise returns the stored value read back as
        // ScreenEventData.
        return getPayload() == null ? null : getPayload().getValueMap("screenEventData", ScreenEventData.class);
    }

    @Override
    public String toString(){

        return "ScreenPayload{payload=\""+((ScreenEventData)getPayloadMap()).screenName()+"\"}";
    }

    public static class ScreenPayloadBuilder extends EventBuilder {
        private ScreenEventData screenEventData;

        public ScreenPayloadBuilder setScreenEventData(ScreenEventData screenEventData) {
            // Null is rejected here, when the value is set, rather than at build time.
            com.brasario.px.mobile.internal.DateParser.assertNotNull(screenEventData, "ScreenEventData");
            this.screenEventData = screenEventData;
            return this;
        }

        @Override
        ScreenPayloadBuilder self() {
            return this;
        }

        @Override
        protected ScreenPayload build(String channel, Date time, Map context, String userId, String anonymousId, String eventId, boolean withDebug ) {
            // Checked at build time as well, since a builder whose setter was never called still
            // has null data.
            if ( screenEventData == null || com.brasario.px.mobile.internal.DateParser.isNullOrEmpty(screenEventData.screenName())) {
                throw new NullPointerException("Name is required");
            } else {
                return new ScreenPayload(channel,  time,  context,  userId,  anonymousId,  eventId, screenEventData, withDebug);
            }
        }
    }
}
