/*
 * Builds the client, restores or creates a persistent anonymous id, and creates the engagement
 * manager from the cached configuration. It then seeds the lifecycle tracker from the process
 * state, schedules timed flushes and fetches fresh configuration on the network thread. track,
 * screen, identify and engagement listener calls become Event2 objects; each goes to every feature
 * and is then queued in pendingEvents. The queue is posted as one batch when it fills, on the
 * timer, and on shutdown. New configuration is cached and pushed to the features, and the enabled
 * flag gates dispatch and is copied into each feature.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brasario.px.mobile.internal.DateParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The PX client the app builds: it tracks events, screens and the identified user, sends them to
 * the PX server in batches, follows the activity lifecycle and hands everything to its features,
 * the engagement manager first, which decide what to show.
 */
public class BrasarioPX {

    /**
     * The app's handler for actions inside an engagement; true when the app handled it.
     */
    public interface EngagementCallback {
        boolean onCallback(EngagementMetaData engagementMetaData);
    }

    /**
     * Reported both in libraryInfo and in the error logger's session context.
     */
    static final String SDK_VERSION = "1.11.0";
    /**
     * Used when the Builder's pxHost() is never called.
     */
    private static final String DEFAULT_HOST = "https://px.brasario.com";

    /**
     * Set only through setSingletonInstance(), and cleared by shutdown() when it still points at
     * the instance being shut down.
     */
    static volatile BrasarioPX sharedInstance;

    final Context application;
    final String apiKey;
    final String tag;
    final Logger logger;
    final ApiClient apiClient;
    final SessionInfo sessionInfo;
    final ExecutorService networkExecutor;
    final ConfigCache configCache;
    /**
     * Attached to every event. It holds libraryInfo and appInfo, and engagement events get a copy
     * with their actionType added.
     */
    final ValueMap analyticsContext = new ValueMap();
    final EngagementListener engagementListener = new EngagementListener();
    final UIDelegate uiDelegate;
    final boolean previewMode;
    final boolean trackTapEvents;
    /**
     * True from the end of the constructor until shutdown().
     */
    volatile boolean initialized;

    private final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    /**
     * A copy-on-write list, so the main thread, the network thread and the flush scheduler can
     * each iterate it while another thread adds a feature; every loop sees a snapshot.
     */
    final List<BaseFeature> features = new CopyOnWriteArrayList<>();
    /**
     * Guarded by synchronizing on the list itself at every access in this class.
     */
    private final List<JSONObject> pendingEvents = new ArrayList<>();
    /**
     * Timed flushes run on this thread, and size-triggered and shutdown flushes run on
     * networkExecutor. Because the lock copies and clears the queue in one step, no event goes
     * into two batches.
     */
    private final ScheduledExecutorService flushScheduler = Executors.newSingleThreadScheduledExecutor();
    private final ErrorLogger errorLogger = new ErrorLogger();
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private final int flushQueueSize;
    private volatile boolean enabled = true;
    /**
     * Set by identify(), cleared by reset(), and stamped into each event as it is built.
     */
    private volatile String userId;
    private volatile EngagementCallback appEngagementCallback;
    /**
     * The number of activities started but not yet stopped. It is changed only in the constructor
     * and in the lifecycle callbacks.
     */
    private int startedActivities;

    private BrasarioPX(Builder builder) {
        // The application context is kept so that the client never holds on to an activity.
        application = builder.context.getApplicationContext();
        apiKey = builder.apiKey;
        tag = builder.tag;
        previewMode = false;
        uiDelegate = new CompositeUIDelegate(lifecycleTracker);
        trackTapEvents = builder.trackTapEvents;
        flushQueueSize = builder.flushQueueSize;
        logger = new Logger("BrasarioPX", builder.logLevel, errorLogger);
        // The Builder stores timeouts as long milliseconds, and the cast keeps only the low 32
        // bits, so only values up to Integer.MAX_VALUE pass unchanged.
        apiClient = new ApiClient(builder.host, apiKey, (int) builder.connectionTimeoutMillis, (int) builder.readTimeoutMillis);
        networkExecutor = Executors.newSingleThreadExecutor();
        SharedPreferences prefs = DateParser.getSharedPreferences(application, tag);
        String anonymousId = prefs.getString("brasario_anonymous_id", null);
        // The id is made once and written with apply(), which writes asynchronously. Later
        // launches read it back from the same tag-scoped preferences.
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
            prefs.edit().putString("brasario_anonymous_id", anonymousId).apply();
        }
        sessionInfo = new SessionInfo(anonymousId);
        configCache = new ConfigCache(prefs);
        // The error logger sends its reports through the same executor and ApiClient as events.
        errorLogger.init(apiKey, networkExecutor, new SessionContext(application.getPackageName(), SDK_VERSION), apiClient, null);

        ValueMap libraryInfo = new ValueMap();
        libraryInfo.put("name", "brasario-px-android");
        libraryInfo.put("version", SDK_VERSION);
        analyticsContext.put("libraryInfo", libraryInfo);
        ValueMap appInfo = new ValueMap();
        // getPackageInfo() can throw, and then appInfo goes out empty instead of failing
        // construction.
        try {
            android.content.pm.PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            appInfo.put("version", info.versionName);
            appInfo.put("build", info.versionCode);
        } catch (Exception ignored) {
        }
        analyticsContext.put("appInfo", appInfo);

        // On a first launch the cache is empty, so the engagement manager starts with an empty
        // ConfigData until fetchConfig() delivers.
        ConfigData config = configCache.get();
        // Added first, so it hears every callback before any later feature.
        features.add(EngagementManager.createFactory().create(config, this, lifecycleTracker));

        // Null when lifecycle tracking is off; then nothing counts activities, and the tracker
        // keeps the state set below.
        lifecycleCallbacks = builder.trackLifecycle ? new LifecycleCallbacks() : null;
        if (lifecycleCallbacks != null && application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // Built while an activity already shows, whose start and resume came before the callbacks:
        // the tracker starts from the app's own state.
        Lifecycle.State appState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        // Seeds the count when an activity is already showing. With 1 here, the next activity's
        // start takes it from 1 to 2 and sends no appOpened event, and the first stop does not
        // leave the count negative.
        startedActivities = appState.isAtLeast(Lifecycle.State.STARTED) ? 1 : 0;
        lifecycleTracker.setForeground(startedActivities > 0).setVisible(appState.isAtLeast(Lifecycle.State.RESUMED));
        // The first flush comes one interval after construction (30000 ms by default). Fixed delay
        // means the next flush starts one interval after the previous one ends, so slow posts
        // never overlap.
        flushScheduler.scheduleWithFixedDelay(this::flush, builder.flushIntervalMillis, builder.flushIntervalMillis, TimeUnit.MILLISECONDS);
        initialized = true;
        // The constructor returns without waiting; configuration reaches the features later, on
        // the network thread.
        networkExecutor.submit(this::fetchConfig);
    }

    public static void setSingletonInstance(BrasarioPX instance) {
        sharedInstance = instance;
    }

    /**
     * The instance set by setSingletonInstance; throws when none is set.
     */
    public static BrasarioPX with() {
        // The volatile field is read once, so the check and the return use the same value.
        BrasarioPX instance = sharedInstance;
        if (instance == null) {
            throw new IllegalStateException("BrasarioPX.setSingletonInstance has not been called");
        }
        return instance;
    }

    /**
     * While disabled nothing is tracked, sent or shown.
     */
    public void setEnable(boolean enable) {
        enabled = enable;
        for (BaseFeature feature : features) {
            feature.setEnabled(enable);
        }
    }

    public void setEngagementCallback(EngagementCallback callback) {
        appEngagementCallback = callback;
    }

    /**
     * A null properties map becomes an empty one. The enabled check happens in dispatch().
     */
    public void track(String name, Map<String, ?> properties) {
        ValueMap customEventData = new ValueMap();
        customEventData.put("name", name);
        customEventData.put("properties", properties == null ? new ValueMap() : new ValueMap(properties));
        EventBundle payload = new EventBundle();
        payload.put("customEventData", customEventData);
        dispatch(Event.EventType.CUSTOM, name, payload);
    }

    public void screen(ScreenEventData screenEventData) {
        // Checked first, so while disabled the tracker and the features do not see the screen
        // either.
        if (!enabled) return;
        // The tracker is updated before the features run, so they read the new screen from it.
        lifecycleTracker.setScreenData(screenEventData);
        for (BaseFeature feature : features) {
            feature.onScreen(screenEventData);
        }
        Event2 event = new ScreenPayload.ScreenPayloadBuilder()
                .setScreenEventData(screenEventData)
                .name(screenEventData.screenName())
                .context(analyticsContext)
                .user(userId, null)
                .session(sessionInfo.getSessionId())
                .event();
        dispatch(event);
    }

    public void identify(User user) {
        // Set before dispatch, so the identify event already carries the new id.
        userId = user.getId();
        EventBundle payload = new EventBundle();
        payload.put("user", user);
        dispatch(Event.EventType.IDENTIFY, "identify", payload);
    }

    /**
     * Starts a new session and forgets the user; features drop what they stored for the old one.
     */
    public void reset() {
        userId = null;
        // Queued events of the old session are dropped unsent, and features are told to reset.
        sessionInfo.newSession();
        synchronized (pendingEvents) {
            pendingEvents.clear();
        }
        for (BaseFeature feature : features) {
            feature.onManagerEvent(ManagerEvent.Reset);
        }
    }

    /**
     * Sends what is queued, then stops every thread of this instance.
     */
    public void shutdown() {
        // The final flush is queued before the executor shuts down. ExecutorService.shutdown()
        // still runs tasks already submitted, so it is sent, while tasks submitted later are
        // rejected.
        networkExecutor.submit(this::flush);
        for (BaseFeature feature : features) {
            feature.onManagerEvent(ManagerEvent.Shutdown);
        }
        if (lifecycleCallbacks != null && application instanceof Application) {
            ((Application) application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // By default a shut-down scheduled executor cancels its periodic tasks, which ends the
        // timed flushes.
        flushScheduler.shutdown();
        networkExecutor.shutdown();
        initialized = false;
        // Compared first, so a newer instance set as the singleton is left in place.
        if (sharedInstance == this) sharedInstance = null;
    }

    /**
     * Hands the intent that opened the app (an editor link) to the features.
     */
    public void enterEditingMode(Intent intent) {
        for (BaseFeature feature : features) {
            feature.onNewIntent(intent);
        }
    }

    /**
     * The server configuration arrived: it is kept for the next launch and given to every feature.
     */
    void applyConfiguration(ConfigData config) {
        // Stored before the features run, so the next launch's constructor starts from this
        // configuration.
        configCache.set(config);
        errorLogger.applySettings(config);
        for (BaseFeature feature : features) {
            feature.onConfigurationUpdated(config, this);
        }
    }

    /**
     * Runs on networkExecutor. Only an HTTP 200 reply is applied; any exception is logged, and the
     * configuration already in use stays.
     */
    private void fetchConfig() {
        ApiClient.ApiResponse response = null;
        try {
            response = apiClient.get("/rte/v1/mobile/config?p=" + apiKey, ApiClient.ApiResponse.ApiRequestType.FETCH_CONFIG);
            if (response.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The reply text becomes a JSONObject, then a map with nested objects as
                // ValueMaps, then ConfigData.
                applyConfiguration(new ConfigData(ConfigCache.toMap(new JSONObject(DateParser.readString(response.inputStream)))));
            }
        } catch (Exception e) {
            logger.error(e, "configuration fetch failed");
        } finally {
            // Closes the GET response's stream and disconnects, whether or not parsing succeeded.
            DateParser.closeQuietly(response);
        }
    }

    private void dispatch(Event.EventType type, String name, EventBundle payload) {
        if (!enabled) return;
        Event2 event = new Event2(type, name, new Date(), analyticsContext, userId, null, sessionInfo.getSessionId(), true);
        event.setPayload(payload);
        dispatch(event);
    }

    private void dispatch(Event2 event) {
        if (!enabled) return;
        // Features see each event before it is queued.
        for (BaseFeature feature : features) {
            feature.onEvent(event);
        }
        boolean full;
        synchronized (pendingEvents) {
            pendingEvents.add(new JSONObject(event));
            // The size is tested inside the lock and the flush is submitted outside it. With the
            // default size of 20, the twentieth queued event triggers the flush.
            full = pendingEvents.size() >= flushQueueSize;
        }
        // If a timed flush empties the queue first, this flush finds it empty and returns.
        if (full) networkExecutor.submit(this::flush);
    }

    /**
     * Posts the queued events in one batch; on success the features hear of the flush.
     */
    void flush() {
        List<JSONObject> batch;
        synchronized (pendingEvents) {
            if (pendingEvents.isEmpty()) return;
            // Copied and cleared under the lock, so events that arrive during the network call go
            // into the fresh queue.
            batch = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        ApiClient.ApiResponse response = null;
        try {
            JSONObject body = new JSONObject();
            body.put("apiKey", apiKey);
            body.put("aptrinsicId", sessionInfo.getAptrinsicId());
            body.put("events", new JSONArray(batch));
            response = apiClient.post("/rte/v1/mobile/events", ApiClient.ApiResponse.ApiRequestType.SERVER_LOG);
            response.outputStream.write(body.toString().getBytes("UTF-8"));
            // close() is where the request is sent and the reply read, so the status is checked
            // after it.
            response.close();
            if (response.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                for (BaseFeature feature : features) {
                    feature.onFlush();
                }
            }
        } catch (Exception e) {
            logger.error(e, "event flush failed");
            synchronized (pendingEvents) {
                // Puts the failed batch back in front of anything queued since, keeping order: a
                // failed batch [a, b] with c queued meanwhile becomes [a, b, c].
                pendingEvents.addAll(0, batch);
            }
        } finally {
            // Covers failures before the explicit close(); after it, the closed flag makes this a
            // no-op.
            DateParser.closeQuietly(response);
        }
    }

    /**
     * Reports engagement views, completions and answers as events, and passes engagement actions
     * to the app's callback.
     */
    final class EngagementListener implements TrackListener, EngagementCallback {

        @Override
        public void onTrackEvent(JSONObject engagement, ActionType actionType, JSONObject engagementData) {
            // A copy, so the actionType does not leak into the shared context used by every other
            // event.
            Map<String, Object> context = new ValueMap(analyticsContext);
            context.put("actionType", actionType.name());
            Event2 event = new EngagementEvent.EngagementEventBuilder(engagement, context)
                    .name(actionType.name())
                    .user(userId, null)
                    .session(sessionInfo.getSessionId())
                    .event();
            dispatch(event);
        }

        @Override
        public void onEngagementDismissed(String id) {
            logger.debug("engagement %s dismissed", id);
        }

        @Override
        public boolean onCallback(EngagementMetaData engagementMetaData) {
            EngagementCallback callback = appEngagementCallback;
            // With no app callback set, the action counts as unhandled.
            return callback != null && callback.onCallback(engagementMetaData);
        }
    }

    private final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityCreated, activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Only the transition from 0 to 1 counts as the app opening. For example, A starts (0
            // to 1) and sends appOpened, and B then starts (1 to 2) and sends nothing.
            if (startedActivities++ == 0) {
                // The started activity is the visible one, before app-opened is evaluated.
                lifecycleTracker.setForeground(true).setActivity(activity).setVisible(true);
                dispatch(Event.EventType.APP_OPENED, "appOpened", fromBackgroundPayload());
            }
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityStarted, activity, null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lifecycleTracker.setActivity(activity).setVisible(true);
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityResumed, activity, null);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Only visibility changes; the activity stays current until another one resumes or it
            // is destroyed.
            lifecycleTracker.setVisible(false);
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityPaused, activity, null);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Going to background needs the last stop. For example, A and B started gives 2; A
            // stops gives 1 and stays foreground; B stops gives 0 and goes to background. The
            // clamp keeps the count from going below zero.
            if (--startedActivities <= 0) {
                startedActivities = 0;
                lifecycleTracker.setForeground(false);
            }
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityStopped, activity, null);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the current one, so destroying a
            // background activity keeps the shown one.
            if (lifecycleTracker.getState().getActivity() == activity) {
                lifecycleTracker.setActivity(null);
            }
            notifyFeatures(BaseFeature.LifecycleEvent.ActivityDestroyed, activity, null);
        }

        private EventBundle fromBackgroundPayload() {
            EventBundle payload = new EventBundle();
            payload.put("fromBackground", lifecycleTracker.getState().isAppStarted());
            return payload;
        }

        private void notifyFeatures(BaseFeature.LifecycleEvent event, Activity activity, Bundle bundle) {
            for (BaseFeature feature : features) {
                feature.onLifecycleEvent(event, activity, bundle);
            }
        }
    }

    /**
     * Defaults: a queue size of 20, a 30 s flush interval, a 15 s connect timeout, a 20 s read
     * timeout, no logging, no lifecycle or tap tracking, and DEFAULT_HOST.
     */
    public static class Builder {
        private final Context context;
        private final String apiKey;
        private String tag;
        private String host = DEFAULT_HOST;
        private Logger.LogLevel logLevel = Logger.LogLevel.NONE;
        private boolean trackLifecycle;
        private boolean trackTapEvents;
        private int flushQueueSize = 20;
        private long flushIntervalMillis = TimeUnit.SECONDS.toMillis(30);
        private long connectionTimeoutMillis = TimeUnit.SECONDS.toMillis(15);
        private long readTimeoutMillis = TimeUnit.SECONDS.toMillis(20);

        public Builder(Context context, String apiKey) {
            if (context == null) throw new IllegalArgumentException("Context must not be null");
            if (DateParser.isNullOrEmpty(apiKey)) throw new IllegalArgumentException("API key must not be empty");
            this.context = context;
            this.apiKey = apiKey;
            // The tag defaults to the key; it picks the preferences that hold the anonymous id and
            // the cached configuration.
            this.tag = apiKey;
        }

        public Builder trackApplicationLifecycleEvents(boolean track) {
            trackLifecycle = track;
            return this;
        }

        public Builder shouldTrackTapEvents(boolean track) {
            trackTapEvents = track;
            return this;
        }

        public Builder flushQueueSize(int size) {
            if (size <= 0) throw new IllegalArgumentException("flushQueueSize must be positive");
            flushQueueSize = size;
            return this;
        }

        public Builder flushInterval(long interval, TimeUnit unit) {
            // Only positive values pass, but a positive interval under one millisecond, such as
            // 500 µs, becomes 0 ms, and scheduleWithFixedDelay() then rejects it when build()
            // runs.
            if (interval <= 0) throw new IllegalArgumentException("flushInterval must be positive");
            flushIntervalMillis = unit.toMillis(interval);
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            // Not checked here; a negative value fails only when a connection applies it.
            connectionTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /**
         * The PX server, e.g. "https://host"; paths are added to it.
         */
        public Builder pxHost(String pxHost) {
            host = pxHost;
            return this;
        }

        public BrasarioPX build() {
            // Each call makes a new client with its own threads and timers.
            return new BrasarioPX(this);
        }
    }
}
