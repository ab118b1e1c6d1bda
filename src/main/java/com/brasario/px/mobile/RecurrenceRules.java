/*
 * Evaluates an engagement's stored view history against its recurrence config at a given time,
 * returning true in the cases the inline comments mark as backing off. shouldShow parses the
 * config into RecurrenceConfig, reads the newest timestamp through getSortedTimestamps, and
 * compares the elapsed time with the repeat interval and the minimum wait. It also updates the
 * history in place: it increments recurringCount, resets sessionViewsCount and clears
 * engagementCompleted when their conditions are met, so the caller's JSONObject changes.
 */
package com.brasario.px.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class RecurrenceRules {


    private static ArrayList getSortedTimestamps(JSONObject engagementHistory){
        // Gathers every timestamp array in the history except the engagementCompleted flag; keys
        // whose value is not an array, such as the counters, give null from optJSONArray and are
        // skipped.
        ArrayList timestamps = new ArrayList();
        try {
            Iterator<String> engagementHistoryKeys = engagementHistory.keys();
            while (engagementHistoryKeys.hasNext()) {
                String key = engagementHistoryKeys.next();
                if(key.equals("engagementCompleted")){
                    continue;
                }
                JSONArray jsonTimestamps = engagementHistory.optJSONArray(key);
                if (jsonTimestamps != null) {
                    for (int i=0;i< jsonTimestamps.length();i++) {
                        // If an element is not a number, getLong throws and the list is returned
                        // as far as it was filled, unsorted.
                        timestamps.add(jsonTimestamps.getLong(i));
                    }
                }
            }
            // Sorted ascending and then reversed, so index 0 holds the newest timestamp.
            Collections.sort(timestamps);
            Collections.reverse(timestamps);
        }
        catch (JSONException e) {

        }
        return timestamps;
    }


    static boolean shouldShow(JSONObject engagementHistory, JSONObject engagementConfig, long currentTime, String engagementType) {
        try {
            // Without every recurrence key there are no rules to apply, and true is returned.
            if(!hasRequiredKeys(engagementConfig)){
                return true;
            }
            // A null history returns false before any rule is checked.
            if(engagementHistory == null){
                return false;
            }
            RecurrenceConfig recurrenceConfig = new RecurrenceConfig(engagementConfig, engagementType);
            ArrayList sortedTimestamps = getSortedTimestamps(engagementHistory);
            boolean engagementCompleted = engagementHistory.optBoolean("engagementCompleted");
            int recurringCount = engagementHistory.optInt("recurringCount", 0);
            int sessionViewsCount = engagementHistory.optInt("sessionViewsCount", 0);
            // If the history arrays are empty, the list is empty, so get(0) throws and the catch
            // returns true.
            long lastMsgTime = (long) sortedTimestamps.get(0);
            long sincePrevious = currentTime - lastMsgTime;

            // Example: a repeat of 2 DAYS gives 172,800,000 ms, so a last view 3 days before
            // currentTime makes this true.
            boolean timeToInterfere = sincePrevious >= recurrenceConfig.repeatMillis;
            // A new round starts once the repeat interval has passed and the engagement was
            // completed or reached its view cap; the round counter goes up and the per-round view
            // count restarts at zero, and both are written back to the history.
            if(timeToInterfere && (engagementCompleted || sessionViewsCount >= recurrenceConfig.maxSessionViews)){
                recurringCount++;
                engagementHistory.put("recurringCount",recurringCount);
                engagementHistory.put("sessionViewsCount",0);
                sessionViewsCount =0;
            }

            // A null maxRecurrences means there is no cap on rounds.
            if (recurrenceConfig.maxRecurrences != null && recurringCount>=recurrenceConfig.maxRecurrences) {
                return true;
            }

            boolean goodTimeToInterrupt = sincePrevious >= recurrenceConfig.minWaitMillis;
            // Within the minimum wait, true is returned only if the engagement has already been
            // viewed in this round.
            if (!goodTimeToInterrupt && sessionViewsCount>0) {
                return true;
            }

            if (engagementCompleted) {
                if (recurrenceConfig.quitOnComplete) {
                    // engagement completed, and we do not want to send ever again. bye bye
                    return true;
                }

                if (!timeToInterfere) {
                    // too soon. back off.
                    return true;
                }
                // finished and ready for more .
                engagementHistory.put("engagementCompleted", false);
            }
            // IN_APP_DIALOG is exempt from the view cap here; for other types this returns the
            // inverse of timeToInterfere.
            if(sessionViewsCount >= recurrenceConfig.maxSessionViews && !engagementType.equals("IN_APP_DIALOG")){
                return timeToInterfere? false : true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    private static boolean hasRequiredKeys(JSONObject engagementConfig) {
        return engagementConfig!=null && engagementConfig.has("maxCrossSessionViews") &&
                engagementConfig.has("minimumWaitBetweenAttemptsValue") &&
                engagementConfig.has("minimumWaitBetweenAttemptsUnit") &&
                engagementConfig.has("repeatValue") &&
                engagementConfig.has("repeatUnits") &&
                engagementConfig.has("onComplete");
    }

    private static class RecurrenceConfig {
        final int maxSessionViews;
        final long repeatMillis;
        long minWaitMillis;
        final Integer maxRecurrences;
        final boolean quitOnComplete;

        @SuppressWarnings("MagicNumber")
        private static long unitToMillis(String unitString) {
            // The value is computed in seconds and scaled to milliseconds below, so HOURS gives
            // 3,600 and then 3,600,000. A month counts as 30 days.
            long ms;
            switch (unitString) {
                case "MINUTES":
                    ms = 60;
                    break;
                case "HOURS":
                    ms = 60 * 60;
                    break;
                case "DAYS":
                    ms = 60 * 60 * 24;
                    break;
                case "WEEKS":
                    ms = 7 * 60 * 60 * 24;
                    break;
                case "MONTHS":
                    ms = 60 * 60 * 24 * 30;
                    break;
                default:
                    // An unknown unit gives 0, so an interval using it is met whenever currentTime
                    // is not before the last timestamp.
                    ms = 0;
                    break;
            }

            ms *= 1000;
            return ms;
        }

        RecurrenceConfig(JSONObject obj, String engagementType) throws JSONException {
            maxSessionViews = obj.getInt("maxCrossSessionViews");


            int minimumWaitBetweenAttemptsValue = obj.getInt("minimumWaitBetweenAttemptsValue");
            long minimumWaitBetweenAttemptsUnitMillis = unitToMillis(obj.getString("minimumWaitBetweenAttemptsUnit"));

            // Example: 30 MINUTES gives 30 × 60,000 = 1,800,000 ms.
            minWaitMillis = minimumWaitBetweenAttemptsValue * minimumWaitBetweenAttemptsUnitMillis;

            int repeatValue = obj.getInt("repeatValue");
            long repeatIntervalUnitMillis = unitToMillis(obj.getString("repeatUnits"));

            repeatMillis = repeatValue * repeatIntervalUnitMillis;

            quitOnComplete = obj.getString("onComplete").equals("QUIT");

            // This key is optional; when it is absent the value stays null and there is no
            // recurrence cap.
            maxRecurrences = obj.has("maxTotalRecurrences") ? obj.getInt("maxTotalRecurrences") : null;
            if(engagementType.equals("IN_APP_DIALOG")){ // in-app dialogs wait the full repeat interval
                minWaitMillis = repeatMillis;
            }
        }
    }
}
