/*
 * Sends rate-limited error reports to server log endpoints in the background. init must run first,
 * because until it succeeds with a session context the active flag keeps the report methods
 * silent. applySettings can switch server logging off, change the sampling percentage and set the
 * two target URLs. Each report is sampled and de-duplicated by error type, then serialized to JSON
 * and written by postLog on the given executor through the transport.
 */
package com.brasario.px.mobile;

import android.text.TextUtils;
import android.util.Log;

import com.brasario.px.mobile.internal.DateParser;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorLogger {

    /*
    When using Brasario SDK, to track specific flow
     */
    enum EventKind {
        SESSION_INITIALIZED,
        IDENTIFY,
        CUSTOM,
        SCREEN
    };

    enum ErrorType {
        ENGAGEMENT_MISSING_ELEMENT/*for any missing DOM element*/,
        FILE_SYSTEM_ERROR,
        INVALID_REQUIRED_PARAM/*when doing analytics*/,
        NETWORK_ERROR,
        GENERAL_ERROR;
    }

    private boolean active = false;
    /**
     * Error types already posted by reportError, so each type is sent at most once per instance.
     */
    private final Set sentErrorTypes = new HashSet(ErrorType.values().length);
    /**
     * Applies the same one-shot rule to flow errors sent to the admin console URL.
     */
    private final Set sentFlowErrors = new HashSet(ErrorType.values().length);
    private ExecutorService executor;
    private ApiClient transport;
    private String apiKey;
    private JSONObject mobileContext;
    private boolean loggingEnabled = true;
    private boolean serverLogEnabled = true;
    /**
     * Percentage of reports the sampler keeps, from 0 to 100.
     */
    private int probability = 50;
    private Sampler sampler;
    private String serverLogUrl = null;
    private String adminConsoleUrl = null;

    private void reportFlowError(ErrorType errorType, Throwable t, String category, String type,
                                 JSONObject obj, String appId) {
        if(!loggingEnabled || !serverLogEnabled){
            return;
        }
        // Without an admin console URL, a flow error that carries a throwable falls back to a
        // plain reportError with its message.
        if(TextUtils.isEmpty(adminConsoleUrl) && t != null){
            reportError(errorType, t.getMessage());
            return;
        }
        try {
            // Sampling is checked last, so the random draw is only spent on reports that pass
            // every other check.
            if (active
                    && !TextUtils.isEmpty(category)
                    && !TextUtils.isEmpty(type)
                    && obj != null
                    && !sentFlowErrors.contains(errorType)
                    && sampler.shouldSample(probability)) {
                JSONObject parent = new JSONObject();
                if (!TextUtils.isEmpty(appId)) {
                    parent.put("aptrinsicId", appId);
                }
                parent.put("flowType", category);
                parent.put("mobileContext", mobileContext);
                parent.put("errorType", errorType);
                parent.put("exceptionDetails", t);
                // The detail object goes under the key named by type, such as analyticsErrorData
                // when called from reportAnalyticsError.
                parent.put(type, obj);
                postLog(executor, transport, adminConsoleUrl, parent);
                // Marked as sent once queued, even though the background write can still fail
                // silently.
                sentFlowErrors.add(errorType);
            }
        } catch (Throwable ignored) {
        }
    }

    void reportAnalyticsError(ErrorType errorType, Throwable t, EventKind kind, String name, String appId) {
        if (!active) {
            return;
        }
        // An empty parameter name produces no report.
        if (!TextUtils.isEmpty(name)) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("eventType", kind);
                obj.put("paramName", name);
                reportFlowError(errorType, t, "TRACKING", "analyticsErrorData", obj, appId);
            } catch (JSONException ignored) {

            }
        }
    }

    void reportError(ErrorType errorType, String error) {
        if (!loggingEnabled || !serverLogEnabled || !active){
            return;
        }
        try {
            // The sample draw happens before the duplicate check, so a type that was already sent
            // still consumes a draw.
            if (TextUtils.isEmpty(error) || !sampler.shouldSample(probability)) {
                return;
            }
            JSONObject parent = new JSONObject();
            parent.put("message", error);
            parent.put("apiKey", apiKey);
            parent.put("mobileContext", mobileContext);
            if (!sentErrorTypes.contains(errorType)) {
                postLog(executor, transport, serverLogUrl, parent);
                sentErrorTypes.add(errorType);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Unlike the other report methods, this ignores the active and enabled flags, sampling and
     * de-duplication, and uses the executor, transport and context passed in.
     */
    void logServerError(ExecutorService executor, ApiClient transport, SessionContext mobileContext, String apiKey, String error) {
        try {
            if (TextUtils.isEmpty(error)) {
                return;
            }
            JSONObject parent = new JSONObject();
            parent.put("message", error);
            parent.put("apiKey", apiKey);
            parent.put("mobileContext", mobileContext.toJsonObject());
            postLog(executor, transport, "/rte/v1/error/log", parent);
        } catch (Throwable ignored) {
        }
    }

    interface Sampler {

        boolean shouldSample(int probability);
    }

    private void postLog(ExecutorService executor, final ApiClient transport, final String logUrl,
                         final JSONObject payload) {
        // A null or blank URL means the target is not configured, and nothing is queued.
        if (logUrl == null || logUrl.trim().length() == 0) {
            return;
        }
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    ApiClient.ApiResponse response = null;
                    try {
                        // Runs on the executor thread, where write failures throw IOException and
                        // are dropped; the finally block closes the response whatever happened.
                        response = transport.openRequest(logUrl, ApiClient.ApiResponse.ApiRequestType.SERVER_LOG);
                        OutputStream os = response.outputStream;
                        os.write(payload.toString().getBytes("UTF-8"));
                        os.close();
                        response.close();
                    } catch (IOException ignored) {
                    } finally {
                        DateParser.closeQuietly(response);
                    }
                }
            });
        } catch (Throwable t) {
            // submit can throw, for example once the executor has been shut down, and that is only
            // logged at debug level.
            Log.d("temp", "error", t);
        }
    }
    public void setEnabled(boolean enabled){
        this.loggingEnabled = enabled;
    }
    void init(String apiKey, ExecutorService executor, SessionContext mobileContext, ApiClient transport, Sampler sampler) {
        try {
            if (mobileContext == null) {
                // A missing context ends in the catch below, which leaves the logger inactive.
                throw new RuntimeException("Need context");
            }
            this.apiKey = apiKey;
            this.executor = executor;
            this.mobileContext = mobileContext.toJsonObject();
            this.transport = transport;
            // Keeps a URL that applySettings has already set, so settings may be applied before or
            // after init.
            if(serverLogUrl == null){
                this.serverLogUrl = "/rte/v1/error/log";
            }
            this.sampler = sampler == null ? new RandomSampler() : sampler;
            this.active = true;
        } catch (Throwable t) {
            this.active = false;
        }
    }

    private static class RandomSampler implements Sampler {
        private final Random random = new Random();

        @Override
        public boolean shouldSample(int probability) {
            // nextInt(100) gives 0 to 99, so probability 30 passes on 30 of 100 values, 0 never
            // passes and 100 always does.
            return random.nextInt(100) < probability;
        }
    }

    void applySettings(ConfigData config) {
        if(config == null){
            return;
        }
        ValueMap map = ValueMap.getSection(config, "serverLog", true);

        serverLogEnabled = map.getBoolean("enabled", serverLogEnabled);

        if (map.containsKey("probability")) {
            int newProb = map.getInt("probability", probability);
            // Out-of-range values are ignored and the previous probability stays.
            if (newProb >= 0 && newProb <= 100) {
                probability = newProb;
            }
        }
        if(map.containsKey("serverLogzURL")){
           serverLogUrl = map.getString("serverLogzURL");
        }

        if(map.containsKey("adminConsoleURL")){
            adminConsoleUrl = map.getString("adminConsoleURL");
        }
    }
}
