package com.brasario.px.mobile;

/**
 * What the app's engagement callback receives when a user acts on an engagement: which
 * engagement and slide, the action and its parameters.
 */
public class EngagementMetaData {

    public final String engagementName;
    public final String engagementId;
    public final ScreenEventData screenEventData;
    public final String title;
    public final String rawString;
    public final String actionType;
    public final ValueMap params;

    EngagementMetaData(String engagementName, String engagementId, ScreenEventData screenEventData, String title,
                       String rawString, String actionType, ValueMap params) {
        this.engagementName = engagementName;
        this.engagementId = engagementId;
        this.screenEventData = screenEventData;
        this.title = title;
        this.rawString = rawString;
        this.actionType = actionType;
        this.params = params;
    }

    @Override
    public String toString() {
        return "EngagementMetaData{engagementId=" + engagementId + ", engagementName=" + engagementName
                + ", actionType=" + actionType + ", title=" + title + ", params=" + params + "}";
    }
}
