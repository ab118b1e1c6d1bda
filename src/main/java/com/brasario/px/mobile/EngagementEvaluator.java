/*
 * Picks which cached in-app engagement, if any, should be shown for an incoming event, and
 * maintains the cache that this choice reads. One JSON metaStore is shared by both entry points:
 * updateEngagements writes engagement entries under "metaData" and, per event type name, trigger
 * rules under "triggers". selectEngagement reads those together with per-engagement display
 * history under "history". Selection filters each trigger by display frequency, throttling and
 * time-to-live, checks its conditions through matchesAllConditions and matchesRule against values
 * taken from the event, and keeps the best-ranked survivor using EngagementCandidate.
 */
package com.brasario.px.mobile;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import com.brasario.px.mobile.internal.DateParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EngagementEvaluator {
    /**
     * Supplies the current time in milliseconds for TTL expiry, recurrence checks and the relative
     * datetime operators; selectEngagement samples it once per evaluation, while matchesRule reads
     * it on each relative comparison.
     */
    private final Clock clock;

    EngagementEvaluator(Clock clock){
        this.clock = clock;
    }

    /**
     * Returns the engagement id to show for this event, or null when no trigger for the event's
     * type qualifies or a JSONException is raised. Trigger keys of the form id$_n map back to id,
     * so several rule sets of one engagement compete as the same candidate. As a side effect,
     * expired triggers found along the way are removed from the triggers object.
     */
    String selectEngagement(Logger logger, Event event, JSONObject metaStore, String segmentId, boolean skipThrottling) {
        try {
            JSONObject triggerRules = metaStore.optJSONObject("triggers");
            JSONObject historyCache = metaStore.optJSONObject("history");
            JSONObject engagementCache = metaStore.optJSONObject("metaData");

            // Missing sections become empty objects so that later lookups return null instead of
            // failing; an absent "triggers" section therefore means no rules, and the method
            // returns null.
            historyCache = historyCache == null ? new JSONObject() : historyCache;
            engagementCache = engagementCache == null ? new JSONObject() : engagementCache;
            triggerRules = triggerRules == null ? new JSONObject() : triggerRules;

            // Rules are grouped by event type name, e.g. SCREEN or CUSTOM, matching the keys
            // written by updateEngagements.
            final JSONObject rules = triggerRules.optJSONObject(event.type().name());
            if (rules == null)
                return null;

            EngagementCandidate engagementToShow = null;
            ArrayList<String> expiredRules = new ArrayList<>();
            Map<String, Object> values = new HashMap<>();

            // read values map
            String versionName = null;
            // -1 marks a build that was not found, so the appInfo fallback below can tell it apart
            // from a real value.
            int versionCode = -1;
            boolean fromBackground = false;
            ValueMap valueMap = event.properties();
            if (valueMap != null) {
                versionName = valueMap.getString("version");
                versionCode = valueMap.getInt("build", -1);
                fromBackground = valueMap.getBoolean("fromBackground", false);
                // screenName and screenClass are only added when screen data exists; conditions on
                // them for other events find no value and count as unmet in matchesAllConditions.
                ValueMap screenData = valueMap.getValueMap("screenEventData");
                if (screenData != null) {
                    values.put("screenName", screenData.getString("screenName"));
                    values.put("screenClass", screenData.getString("screenClass"));
                }
            }
            // Fills only the missing half from appInfo. If the properties give version "2.1" but
            // no build, versionName stays "2.1" and versionCode comes from appInfo's build, or
            // stays -1 if appInfo has none.
            if(versionName == null || (-1 == versionCode)){
                ValueMap appInfo = event.getValueMap("appInfo");
                if(appInfo != null){
                    versionName = versionName == null? appInfo.getString("version") : versionName;
                    versionCode = -1 == versionCode? appInfo.getInt("build", versionCode) : versionCode;
                }
            }
            // version, screenName, screenClass and fromBackground are the condition ids that
            // updateEngagements routes into each trigger's "conditions" array, so these keys must
            // match them.
            values.put("version", versionName);
            values.put("build", versionCode);

            values.put("fromBackground", fromBackground);

            // check if the triggered rule meets with all every "and, or" conditions and all rules
            Iterator<String> rulesIterator = rules.keys();
            // Sampled once so that every trigger in this pass is judged against the same instant.
            long now = clock.now();
            while (rulesIterator.hasNext()) {
                String r = rulesIterator.next();
                // Example: the key "abc$_2" yields the id "abc", which is the key used in both the
                // engagement cache and the history.
                String id = r.contains("$_") ? r.substring(0, r.indexOf("$_")) : r;
                JSONObject item = engagementCache.optJSONObject(id);
                // A trigger whose engagement has no cache entry is ignored rather than removed.
                if (item == null)
                    continue;

                final JSONObject engagementPayload = item.optJSONObject("engagement").optJSONObject("engagementPayload");
                JSONObject cachedOccurrences = historyCache.optJSONObject(id);
                JSONObject qualificationScope = engagementPayload.optJSONObject("qualificationScope");
                DisplayFrequency frequency;
                // A missing or unrecognized qualificationScope type falls back to ONCE; so does a
                // null scope, whose access throws.
                try {
                    String type = qualificationScope.optString("type");
                    frequency = DisplayFrequency.valueOf(type);
                } catch (Exception e) {
                    frequency = DisplayFrequency.ONCE;
                }
                boolean shouldSkip = true;
                // shouldSkip starts true. ONCE skips as soon as any history exists for the id,
                // ONCE_PER_SESSION skips only when that history holds the current segmentId key,
                // STICKY never skips here, and REPEAT uses RecurrenceRules.shouldShow's result
                // directly as the skip flag.
                switch (frequency) {
                    case ONCE:
                        shouldSkip = cachedOccurrences != null;
                        break;
                    case REPEAT:
                        JSONObject qualification = engagementPayload.optJSONObject("qualificationScope");
                        shouldSkip = RecurrenceRules.shouldShow(cachedOccurrences, qualification, now, engagementPayload.optJSONObject("content").optString("contentType"));
                        break;
                    case ONCE_PER_SESSION:
                        shouldSkip = cachedOccurrences != null && cachedOccurrences.has(segmentId);
                        break;
                    case STICKY:
                        shouldSkip = false;
                        break;
                }

                // Throttling and expiry are only checked for triggers that the frequency step did
                // not already skip.
                if (!shouldSkip) {
                    // Unless the caller passes skipThrottling or the entry was stored with
                    // ignoreThrottling true, the trigger is marked to be skipped; it still goes
                    // through the expiry check below.
                    if (!skipThrottling && !item.optBoolean("ignoreThrottling", false))
                        shouldSkip = true;

                    // cleanup expired rules
                    long arrivalTime = item.optLong("arrivalTime", 0);
                    long ttl = item.optLong("ttl", 0);
                    // ttl is in seconds and arrivalTime in milliseconds: an arrival of 1,000,000
                    // with a ttl of 60 expires once now passes 1,060,000. A zero or missing value
                    // on either side disables expiry.
                    boolean major = arrivalTime > 0 && ttl > 0 && (arrivalTime + ttl * 1000) < now;
                    if (major) {
                        // Removal is deferred until after the loop so that the rules object is not
                        // changed while its key iterator is in use.
                        expiredRules.add(r);
                        continue;
                    }
                }
                if (shouldSkip)
                    continue;

                final JSONObject rule = rules.optJSONObject(r);
                // For non-custom events this result alone decides; for custom events it is a first
                // gate before the property checks.
                boolean allConditionsMet = matchesAllConditions(rule.optJSONArray("conditions"), values);
                if (event.type() == Event.EventType.CUSTOM) {
                    if (!allConditionsMet)
                        continue;

                    valueMap = event.properties();
                    ValueMap customEventData = valueMap.getValueMap("customEventData");
                    if (customEventData == null)
                        continue;
                    String eventName = customEventData.getString("name");
                    ValueMap properties = customEventData.getValueMap("properties");
                    JSONObject propertiesContainer = rule.optJSONObject("propertiesContainer");

                    // The expected event name is the first key of propertiesContainer; a container
                    // with no keys means the trigger cannot match any custom event.
                    if (!propertiesContainer.keys().hasNext()) {
                        continue;
                    }
                    String eventNameCurrent = propertiesContainer.keys().next();
                    if (!eventNameCurrent.equals(eventName)) {
                        continue;
                    }

                    JSONArray conditions = propertiesContainer.optJSONArray(eventNameCurrent);
                    // Empty or absent property conditions accept any occurrence of the named
                    // event; otherwise the event must carry properties for those conditions to be
                    // checked.
                    if (conditions == null || conditions.length() <= 0)
                        allConditionsMet = true;
                    else if (properties == null)
                        continue;
                    else
                        allConditionsMet = matchesAllConditions(conditions, properties);
                }
                if (!allConditionsMet)
                    continue;
                // check if there is a higher priority
                final JSONObject priority = engagementPayload.optJSONObject("engagementPriority");
                EngagementCandidate engagement;
                // Without engagementPriority the candidate gets MAX_VALUE for both fields, which
                // EngagementCandidate treats as unprioritized.
                if(priority == null){
                    engagement = new EngagementCandidate(id);
                }else{
                    // A missing rank or group priority also defaults to MAX_VALUE.
                    int rank = priority.optInt("rank", Integer.MAX_VALUE);
                    JSONObject priorityGroup = priority.optJSONObject("priorityGroup");
                    int groupPriority = priorityGroup != null? priorityGroup.optInt("priority", Integer.MAX_VALUE) : Integer.MAX_VALUE;
                    engagement = new EngagementCandidate(id, groupPriority, rank);
                }
                // The first qualifying candidate is kept, and later ones replace it only when
                // isHigherPriority says so; among unprioritized candidates this is a coin flip, so
                // the result can differ between calls.
                if (engagementToShow == null || engagement.isHigherPriority(engagementToShow))
                    engagementToShow = engagement;
            }
            // When metaStore held a "triggers" section, this is that stored object, so expired
            // triggers stay removed for later calls while their "metaData" entries remain.
            if (!expiredRules.isEmpty())
                for (int idx = 0; idx < expiredRules.size(); ++idx) {
                    String expiredRule = expiredRules.get(idx);
                    rules.remove(expiredRule);
                }

            if (engagementToShow != null)
                return engagementToShow.engagementId;
            return null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Tests one condition object against a single value, choosing the check by its "type". Any
     * cast failure, unknown type or unknown operator ends in false rather than an exception.
     */
    boolean matchesRule(JSONObject condition, Object value) {
        switch (condition.optString("type")) {
            case "boolean":
                try {
                    // A value of the wrong type, such as a String, throws ClassCastException,
                    // which is caught and gives false. optBoolean also reads the string "false"
                    // written by updateEngagements' implicit fromBackground condition.
                    boolean jValue = condition.optBoolean("value");
                    boolean cValue = (boolean) value;
                    return jValue == cValue;
                } catch (Exception e) {
                    // nothing to do
                }
                break;
            case "number":
                try {
                    int jValue = condition.optInt("value");
                    // Only Integer values pass this cast; a Long or a String is caught and yields
                    // false.
                    int cValue = (int) value;
                    switch (condition.optString("operator")) {
                        case "equals":
                            return jValue == cValue;
                        case "notEquals":
                            return jValue != cValue;
                        // Operators read with the event value first: greaterThan is true when the
                        // event value exceeds the configured one, e.g. configured 10 and build 12
                        // gives true.
                        case "greaterThan":
                            return jValue < cValue;
                        case "smallerThan":
                            return jValue > cValue;
                    }
                } catch (Exception e) {
                    // nothing to do
                }
                break;
            case "string":
            case "positiveMultiValueSelector":
                try {
                    String operator = condition.optString("operator");
                    final String cValue = (String) value;
                    // Configured values are a list, and each list operator tests the event value
                    // against every entry.
                    final JSONArray listValues = condition.optJSONArray("value");

                    // An empty array makes get(0) throw, which is caught and yields false. When
                    // "value" is not an array at all, only isEmpty and isNotEmpty can apply.
                    if (listValues != null && listValues.get(0) instanceof Object) {
                        switch (operator) {
                            // Positive operators return true on the first matching entry and
                            // negated ones return false on the first match; e.g. isNot with
                            // ["a","b"] and value "c" is true. A null value makes the prefix,
                            // suffix and contains operators throw, which ends in false.
                            case "is":
                            case "in":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (jValueSelected.equals(cValue)) {
                                        return true;
                                    }
                                }
                                return false;
                            case "isNot":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (jValueSelected.equals(cValue)) {
                                        return false;
                                    }
                                }
                                return true;
                            case "startsWith":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.startsWith(jValueSelected)) {
                                        return true;
                                    }
                                }
                                return false;
                            case "notStartsWith":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.startsWith(jValueSelected)) {
                                        return false;
                                    }
                                }
                                return true;
                            case "endsWith":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.endsWith(jValueSelected)) {
                                        return true;
                                    }
                                }
                                return false;
                            case "notEndsWith":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.endsWith(jValueSelected)) {
                                        return false;
                                    }
                                }
                                return true;
                            case "contains":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.contains(jValueSelected)) {
                                        return true;
                                    }
                                }
                                return false;
                            case "notContains":
                                for (int i = 0; i < listValues.length(); i++) {
                                    String jValueSelected = listValues.optString(i);
                                    if (cValue.contains(jValueSelected)) {
                                        return false;
                                    }
                                }
                                return true;
                        }
                    } else {
                        switch (operator) {
                            // Reached only when there is no value list; a null value counts as
                            // empty.
                            case "isEmpty":
                                return cValue == null || cValue.length() == 0;

                            case "isNotEmpty":
                                return cValue != null && cValue.length() > 0;
                        }
                    }
                } catch (Exception e) {
                    // nothing to do
                }
                break;
            case "datetime":
                try {
                    // Event values may be date strings parsed by DateParser or epoch milliseconds
                    // as Long; any other type leaves cValue at 0, which returns false below.
                    JSONArray timeStamp = condition.optJSONArray("value");
                    long cValue = 0;
                    if (value instanceof String) {
                        Date date = DateParser.parse((String) value);
                        cValue = date.getTime();
                    } else if (value instanceof Long) {
                        cValue = (Long) value;
                    }

                    // A missing value array throws here and an empty one throws on get(0); both
                    // are caught and give false.
                    if (cValue <= 0 || !(timeStamp.get(0) instanceof Object))
                        return false;

                    switch (condition.optString("operator")) {
                        case "on":
                            return timeStamp.optLong(0) == cValue;
                        case "before":
                            return cValue < timeStamp.optLong(0);
                        case "after":
                            return cValue > timeStamp.optLong(0);
                        // Both ends of the range are exclusive.
                        case "between":
                            long start = timeStamp.optLong(0);
                            long end = timeStamp.optLong(1);
                            return cValue > start && cValue < end;
                        case "moreThan":
                            // The day count is converted to milliseconds, 86,400,000 per day,
                            // before it is subtracted from now; moreThan 3 is true for times
                            // earlier than three days ago.
                            long daysBack = 1000 * 60 * 60 * 24L * timeStamp.optInt(0);
                            return cValue < clock.now() - daysBack;
                        case "lessThan":
                            daysBack = 1000 * 60 * 60 * 24L * timeStamp.optInt(0);
                            return cValue > clock.now() - daysBack;
                        // For n days the accepted window lies strictly between n+1 and n days
                        // before now; e.g. exactly 2 accepts times between 72 and 48 hours ago.
                        case "exactly":
                            daysBack = 1000 * 60 * 60 * 24L * (timeStamp.optInt(0) + 1);
                            long daysForward = 1000 * 60 * 60 * 24L * (timeStamp.optInt(0));
                            long daysBackFull = clock.now() - daysBack;
                            long daysForwardFull = clock.now() - daysForward;
                            return cValue > daysBackFull && cValue < daysForwardFull;
                    }
                } catch (Exception e) {
                    // nothing to do
                }
                break;
        }
        // Unknown types and every caught failure end here.
        return false;
    }

    /**
     * Returns true when every condition matches, or as soon as a matching condition is flagged
     * "or". Conditions whose id has no entry in values are skipped without being counted, so they
     * make an all-and list fail: three conditions with one missing value give 2 of 3, which is
     * false. An empty array has a total of 0 and returns true. getString throws JSONException for
     * a condition without an id, and that exception reaches the caller.
     */
    private boolean matchesAllConditions(JSONArray conditions, Map values) throws JSONException {
        int fulfilled = 0;
        int total = conditions.length();
        for (int j = 0; j < conditions.length() && fulfilled < total; j++) {      // dont run any further once an or is encoutered
            JSONObject condition = conditions.optJSONObject(j);
            Object cValue = values.get(condition.getString("id"));
            if (cValue == null)           // the condition can't be verified without a value
                continue;

            if (matchesRule(condition, cValue)) {
                if (condition.optString("condition").equals("or")) {
                    // Setting fulfilled to total makes the final comparison true no matter what
                    // the remaining conditions hold.
                    fulfilled = total;
                    break;
                } else {
                    fulfilled++;
                }
            }
        }

        return fulfilled == total;

    }

    /**
     * Read from qualificationScope.type in selectEngagement; the stored strings must match these
     * names exactly because Enum.valueOf is used.
     */
    enum DisplayFrequency {
        STICKY,
        ONCE_PER_SESSION,
        ONCE,
        REPEAT
    }

    /**
     * Removes from one trigger-type map every key that belongs to id: the plain id, and also id$_0
     * through id$_{n-1}, where n is the number of rule sets in the given engagement's payload.
     * With a null engagement only the plain id is removed.
     */
    private void removeEngagementRules(JSONObject engagement, JSONObject rules, String id) throws JSONException {
        if(rules == null)      // this can happen when triggers has no ararayMap for key
            return;

        rules.remove(id);
        if (engagement == null)
            return;

        JSONObject engagementJson = engagement.optJSONObject("engagement");
        if (engagementJson == null)
            return;

        JSONObject engagementPayload = engagementJson.optJSONObject("engagementPayload");
        if (engagementPayload == null)
            return;

        JSONObject evaluationRules;
        // Rules may arrive either as a JSON object or as a JSON-encoded string; get throws
        // JSONException when "rules" is absent.
        Object isString = engagementPayload.get("rules");
        if (isString instanceof String) {
            evaluationRules = new JSONObject(engagementPayload.optString("rules"));
        } else if (isString instanceof JSONObject) {
            evaluationRules = engagementPayload.optJSONObject("rules");
        } else {
            return;
        }

        if (evaluationRules == null)
            return;

        JSONArray ruleDefinition = evaluationRules.optJSONArray("ruleSets");
        if (ruleDefinition == null || ruleDefinition.length() <= 0)
            return;

        int len = ruleDefinition.length();
        // Covers every suffix updateEngagements could have used, since it suffixes with the
        // rule-set index.
        for (int k = 0; k < len; ++k) {
            rules.remove(id + "$_" + k);
        }
    }

    /**
     * Merges newly delivered engagements into metaStore and removes those listed in toBeRemoved,
     * rebuilding the trigger index that selectEngagement reads. Any JSONException stops processing
     * silently, and the entries handled up to that point stay in place.
     */
    void updateEngagements(Logger logger, JSONArray newEngagements, JSONObject metaStore, JSONArray toBeRemoved) {
        if(metaStore == null)
            return;

        try {
            JSONObject engagements = metaStore.optJSONObject("metaData");
            JSONObject triggers = metaStore.optJSONObject("triggers");

            // Creating and attaching missing sections up front means that later writes land in
            // metaStore itself.
            if(engagements == null) {
                engagements = new JSONObject();
                metaStore.putOpt("metaData", engagements);
            }

            if(triggers == null) {
                triggers = new JSONObject();
                metaStore.putOpt("triggers", triggers);
            }

            long current = clock.now();
            if(newEngagements != null) {
                long arrivalTime;
                for (int i = 0; i < newEngagements.length(); i++) {
                    JSONObject engagement = newEngagements.optJSONObject(i);
                    // A non-null toBeRemoved switches to replace mode. An existing entry keeps its
                    // original arrivalTime, so its TTL keeps counting from the first arrival, and
                    // its stored engagement object receives the new payload. The id's triggers are
                    // then cleared from every event type before the entry itself is removed.
                    if (toBeRemoved != null) {
                        String id = engagement.optString("engagementId");
                        JSONObject oldEngagement = engagements.optJSONObject(id);
                        if(oldEngagement != null){
                            arrivalTime = oldEngagement.optLong("arrivalTime", current);
                            JSONObject newPayload = engagement.optJSONObject("engagementPayload");
                            engagement = oldEngagement.optJSONObject("engagement");
                            engagement.put("engagementPayload", newPayload);
                        }else{
                            arrivalTime = current;
                        }

                        Iterator<String> iterator = triggers.keys();
                        while (iterator.hasNext()) {
                            String r = iterator.next();
                            JSONObject rules = triggers.optJSONObject(r);
                            removeEngagementRules(oldEngagement, rules, id);
                        }
                        engagements.remove(id);
                    }else{
                        // With toBeRemoved null there is no lookup of an existing entry, and the
                        // arrival time is set to now.
                        arrivalTime = current;
                    }

                    JSONObject engagementPayload = engagement.optJSONObject("engagementPayload");
                    if (engagementPayload == null){
                        logger.verbose("Cannot update engagement");
                        continue;
                    }
                    // The cache key and the trigger keys come from the payload's engagementId.
                    String id = engagementPayload.optString("engagementId");
                    String evaluatorVersion = engagementPayload.optString("ruleEngineVersion", "");
                    // Only rule engine version "0.1" is accepted; any other value, including a
                    // missing field, leaves the engagement out of the cache.
                    if(!evaluatorVersion.equals("0.1")) {
                        logger.verbose("Not supported evaluation engine version");
                        continue;
                    }

                    // The cache entry carries the fields that selectEngagement reads: the
                    // engagement, ignoreThrottling, ttl in seconds and arrivalTime in
                    // milliseconds.
                    JSONObject cacheEntry = new JSONObject();
                    cacheEntry.put("engagement", engagement);
                    cacheEntry.put("ruleEngineVersion", evaluatorVersion);
                    cacheEntry.put("ignoreThrottling", engagementPayload.optBoolean("ignoreThrottling"));
                    cacheEntry.put("ttl", engagement.optLong("ttl", 0L));
                    cacheEntry.put("arrivalTime", arrivalTime);

                    JSONObject evaluationRules;
                    Object isString = engagementPayload.get("rules");
                    if (isString instanceof String) {
                        evaluationRules = new JSONObject(engagementPayload.optString("rules"));
                    } else if (isString instanceof JSONObject) {
                        evaluationRules = engagementPayload.optJSONObject("rules");
                    } else {
                        evaluationRules = null;
                    }

                    if (evaluationRules != null) {
                        JSONArray ruleDefinition = evaluationRules.optJSONArray("ruleSets");
                        // Each rule set becomes at most one trigger. It is filed under an event
                        // type name chosen from the set's id, which a type rule inside the set can
                        // override.
                        for (int j = 0; j < ruleDefinition.length(); j++) {
                            JSONObject rule = ruleDefinition.optJSONObject(j);
                            String conditionName = null;
                            switch (rule.optString("id")) {
                                case "customEvents":
                                    conditionName = Event.EventType.CUSTOM.name();
                                    break;
                                case "screenEvents":
                                    conditionName = Event.EventType.SCREEN.name();
                                    break;
                                case "clickEvents":
                                    conditionName = Event.EventType.TAP.name();
                                    break;
                            }

                            JSONObject target = new JSONObject();
                            JSONArray standardEvents = new JSONArray();
                            JSONObject customEvents = new JSONObject();
                            JSONArray properties = new JSONArray();
                            boolean platformFlag = true;
                            boolean backGroundCheck = false;
                            if (rule.optJSONArray("rules") != null) {
                                JSONArray rules = rule.optJSONArray("rules");
                                // Rules are sorted by id: platform rules gate the whole set, type
                                // rules pick the event type, screen, version and fromBackground
                                // rules go to the generic conditions, and all others become custom
                                // event property conditions.
                                for (int k = 0; k < rules.length() && platformFlag; k++) {       // if platform flag is false, we can completely ignore this ruleset
                                    JSONObject col = rules.optJSONObject(k);
                                    switch (col.optString("id")) {
                                        case "platform":
                                        case "mobilePlatform":
                                            // The platform rule is checked with matchesRule
                                            // against the fixed value "ANDROID"; a failure stops
                                            // the scan and drops the set.
                                            if (!matchesRule(col, "ANDROID"))
                                                platformFlag = false;
                                            break;
                                        case "type":
                                        case "eventType":
                                        case "applicationEventsTypes":
                                            conditionName = col.optString("value");
                                            break;
                                        case "fromBackground":
                                            backGroundCheck = true;
                                            properties.put(col);
                                            break;
                                        case "screenName":
                                        case "screenClass":
                                        case "version":
                                            properties.put(col);
                                            break;
                                        default:
                                            if (col.optString("id").equals("aptrinsicInternalEventName")) {
                                                // The event name is stored pointing at the same
                                                // standardEvents array, so property rules that
                                                // appear after it in the set still end up under that
                                                // name.
                                                customEvents.put(col.optString("value"), standardEvents);
                                            } else {
                                                standardEvents.put(col);
                                            }

                                    }
                                }
                            }
                            // App-open triggers that do not test fromBackground get an implicit
                            // fromBackground false condition, so by default they match only opens
                            // whose event reports fromBackground false.
                            if (conditionName != null && conditionName.equals(Event.EventType.APP_OPENED.name()) && !backGroundCheck) {
                                JSONObject backgroundCheck = new JSONObject();
                                backgroundCheck.put("id", "fromBackground");
                                backgroundCheck.put("operator", "equals");
                                backgroundCheck.put("value", "false");
                                backgroundCheck.put("condition", "and");
                                backgroundCheck.put("ruleGroupIndex", 0);
                                backgroundCheck.put("type", "boolean");

                                properties.put(backgroundCheck);
                            }
                            target.put("propertiesContainer", customEvents);
                            target.put("conditions", properties);
                            // Sets that fail the platform check or have no recognized event type
                            // create no trigger.
                            if (platformFlag && conditionName != null) {
                                JSONObject ids = triggers.optJSONObject(conditionName);
                                if (ids == null) {
                                    ids = new JSONObject();
                                    triggers.put(conditionName, ids);
                                }

                                // The first set for an id within an event type is keyed by the
                                // plain id and later ones by id$_j, where j is the rule-set index;
                                // e.g. a second screen set at index 1 becomes "abc$_1".
                                // selectEngagement strips the suffix again.
                                if (ids.optJSONObject(id) == null)
                                    ids.put(id, target);
                                else
                                    ids.put(id + "$_" + j, target);
                            }
                        }
                    }

                    // Stored even when no trigger was created, e.g. when every set failed the
                    // platform check.
                    engagements.put(id, cacheEntry);

                }
                // Removal runs only inside the newEngagements branch, so toBeRemoved has no effect
                // when newEngagements is null.
                if(toBeRemoved == null || toBeRemoved.length() <= 0)
                    return;

                for (int i = 0; i < toBeRemoved.length(); i++) {
                    String id = toBeRemoved.optString(i);
                    Iterator<String> iterator = triggers.keys();
                    while (iterator.hasNext()) {
                        String r = iterator.next();
                        JSONObject rules = triggers.optJSONObject(r);
                        // The cached entry is passed so that its rule-set count decides which
                        // suffixed keys are cleared; the entry leaves the cache only afterwards.
                        removeEngagementRules(engagements.optJSONObject(id), rules, id);
                    }
                    engagements.remove(id);
                }
            }
        }catch(JSONException ignored){

        }
    }

    /**
     * Orders candidate engagements by group priority and then by rank, with lower numbers winning
     * and Integer.MAX_VALUE meaning unset.
     */
    static class EngagementCandidate{
        /**
         * Shared by all candidates to break ties between unprioritized ones.
         */
        static final Random random = new Random();
        final String engagementId;
        final int priority;
        final int rank;

        EngagementCandidate(String engagementId) {
            this.engagementId = engagementId;
            this.priority = Integer.MAX_VALUE;
            this.rank = Integer.MAX_VALUE;
        }

        EngagementCandidate(String engagementId, int priority, int rank) {
            this.engagementId = engagementId;
            this.priority = priority;
            this.rank = rank;
        }

        /**
         * Returns whether this candidate should replace other. Priorities 2 and 5 give true for
         * the 2; equal priorities of 3 with ranks 1 and 4 give true for rank 1; a prioritized
         * candidate beats an unprioritized one, and two unprioritized ones are decided by
         * random.nextBoolean. Equal priority and equal rank return false, so the current choice
         * stays.
         */
        boolean isHigherPriority(EngagementCandidate other){
            if(Integer.MAX_VALUE == priority){
                return Integer.MAX_VALUE == other.priority && random.nextBoolean();
            }else if(Integer.MAX_VALUE == other.priority){
                return true;
            }else if(priority == other.priority){
                return rank < other.rank;
            }else{
                return priority < other.priority;
            }
        }
    }
}
