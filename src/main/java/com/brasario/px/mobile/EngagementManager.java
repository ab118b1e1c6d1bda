/*
 * Keeps a local store of engagement definitions from the server, decides after each tracked event
 * whether one should be shown, and hands the display to a controller. Configuration updates run on
 * the evaluation handler. They set the enabled flag, directories and throttling settings, download
 * the render bundle when its version or ETag requires it, load the stored file, and start fetch
 * and periodic sync. Events are buffered, at most 20, until the first successful fetch drains
 * them; after that each one is posted to the handler and evaluated on its own. The shared storage
 * object is reached from the handler thread and from executor tasks, and most access to it locks
 * on storage.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brasario.px.mobile.internal.DateParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engagements manager responsible for persisting engagements and deciding whether
 * an event has a matching engagement, based on the engagements metadata, while the
 * rendering of the engagement is delegated to the engagement controller.
 */
class EngagementManager extends BaseFeature implements TrackListener {

    /**
     * One view of an engagement in a session, stamped in wall-clock milliseconds. Its natural
     * order is newest first, so a sorted list of records keeps the most recent view at index 0.
     */
    static final class ViewRecord implements Comparable<ViewRecord> {
        final String engagementId;
        final String sessionId;
        final long timestamp;

        ViewRecord(String engagementId, String sessionId, long timestamp) {
            this.engagementId = engagementId;
            this.sessionId = sessionId;
            this.timestamp = timestamp;
        }

        /**
         * Puts the argument first so the comparison is reversed. Comparing a record stamped 100
         * with one stamped 200 gives Long.compare(200, 100) = 1, so the record stamped 100 sorts
         * after the one stamped 200.
         */
        public int compareWith(ViewRecord vr) {
            //to make the sort to be desc
            return Long.compare(vr.timestamp, timestamp);

        }

        /**
         * Delegates so that Collections.sort on viewRecords uses the descending order from
         * compareWith.
         */
        @Override
        public int compareTo(ViewRecord viewRecord) {
            return compareWith(viewRecord);
        }

    }

    /**
     * An event held back while queueing is on, paired with its arrival time. evaluateEngagements
     * later uses that time to skip events older than one minute.
     */
    static final class QueuedEvent {
        final Event2 payload;
        final long timestamp;

        QueuedEvent(Event2 payload, long timestamp) {
            this.payload = payload;
            this.timestamp = timestamp;
        }
    }

    /**
     * UI helper handed to every controller that is created.
     */
    private final UIDelegate uiDelegate;
    /**
     * Despite the name, the factory builds this handler on a dedicated background HandlerThread.
     * Configuration updates, queued and direct event evaluation, and the sync schedule all run in
     * order on that thread.
     */
    private final Handler mainHandler;
    private final ApiClient apiClient;
    private final Context context;
    private final ExecutorService executor;
    private final SharedPreferences prefs;
    /**
     * Name of the persisted storage file under filesDir. The constructor builds it from a fixed
     * prefix plus the API key, so each key gets its own file.
     */
    private String storageFileName;
    /**
     * In-memory JSON store with the sections "metaData", "triggers" and "history". It is the same
     * object for the life of the manager, because both locking and loading depend on that, so
     * loading copies keys into it rather than replacing it.
     */
    private final JSONObject storage;
    private final SessionInfo sessionInfo;
    private final TrackListener trackListener;
    private final String apiKey;
    private final EngagementEvaluator evaluator;
    /**
     * Passed unchanged to each controller.
     */
    private final String bridgeType;
    private final BrasarioPX.EngagementCallback engagementCallback;
    /**
     * Passed to each controller.
     */
    private boolean isPreview;
    /**
     * True from construction until the first drainEventQueue call. While it is true, onEvent
     * stores events in eventQueue and does not evaluate them.
     */
    private boolean queueing;

    /**
     * Holds at most 20 events; onEvent removes the oldest before adding when the queue is full.
     */
    private final ConcurrentLinkedQueue<QueuedEvent> eventQueue;
    /**
     * Created under the app's files and cache directories on the first enabled configuration
     * update. They stay null until then.
     */
    private File filesDir = null;
    private File cacheDir = null;
    /**
     * Render locations for the controller: the unzipped directory, the downloaded zip and its
     * index page. They are set when storage is first loaded.
     */
    private File renderDir;
    private File renderZip;
    private File renderIndex;

    /**
     * Preference keys for the downloaded render version, the ETag check counter and the last seen
     * ETag.
     */
    private final String renderVersionKey = "brasario_render_version";
    private final String renderIntervalKey = "brasario_render_ETag_interval";
    private final String renderEtagKey = "brasario_render_ETag";
    /**
     * Last render version and ETag read from preferences during a configuration update. The
     * version is passed on to each controller.
     */
    private String renderVersion;
    private String renderEtag;

    /**
     * Whether engagements are enabled by the remote configuration.
     */
    private boolean enabled = false;
    /**
     * Delay, in milliseconds, after a flush before new engagements are fetched.
     */
    private long delayAfterFlush = 1000;
    /**
     * How often should the client try to sync its state with the server, to
     * update deleted engagements.
     */
    private long syncIntervalSec = 300;
    /**
     * Recent engagement views, newest first, used for throttling.
     */
    private ArrayList<ViewRecord> viewRecords = new ArrayList<>();
    /**
     * Number of engagements that may be shown within one throttling window
     */
    private int throttlingSize = 1;
    /**
     * Length of the throttling window
     */
    private long throttlingTime = 172800;
    /**
     * Maps engagement id to an object holding a timestamp array per session id, plus
     * "sessionViewsCount" and "engagementCompleted". It stays null until the first enabled
     * configuration update loads it from storage.
     */
    private JSONObject history = null;
    /**
     * syncEngagements posts this again at the end of each run, so once started it repeats every
     * syncIntervalSec seconds while the feature is enabled.
     */
    private final Runnable syncRunnable;
    /**
     * The current controller, that should be alive as long as the engagement is visible.
     */
    private EngagementController engagementController;

    /**
     * Wires the collaborators and applies the initial configuration. onConfigurationUpdated only
     * posts a task, so the settings, directories and stored data become available later, on the
     * handler thread.
     */
    EngagementManager(Logger logger, LifecycleTracker tracker, ConfigData config, Context context, SharedPreferences prefs,
            ExecutorService executor, Handler handler, ApiClient apiClient, EngagementEvaluator evaluator,
            SessionInfo sessionInfo, TrackListener trackListener, String apiKey, UIDelegate uiDelegate, String bridgeType,
            boolean isPreview, BrasarioPX.EngagementCallback engagementCallback) {
        super(logger.subLog("engagement"), tracker);
        storageFileName = File.pathSeparator + "engagementList_";
        this.uiDelegate = uiDelegate;
        this.mainHandler = handler;
        this.apiClient = apiClient;
        this.context = context;
        this.executor = executor;
        this.prefs = prefs;
        this.sessionInfo = sessionInfo;
        this.trackListener = trackListener;
        this.apiKey = apiKey;
        this.evaluator = evaluator;
        this.bridgeType = bridgeType;
        this.engagementCallback = engagementCallback;
        this.isPreview = isPreview;
        // Wraps syncEngagements in a SafeVoidTask so the same instance can be removed and posted
        // again on mainHandler.
        syncRunnable = new SafeTask.SafeVoidTask(logger) {
            @Override
            protected String describe() {
                return "EngagementsManager - Sync Engagements";
            }

            @Override
            protected void executeVoid() {
                syncEngagements();
            }
        };
        // Completes the per-key file name. storageFileName is not rebuilt if the API key changes
        // later.
        storageFileName = storageFileName + apiKey;
        storage = new JSONObject();
        eventQueue = new ConcurrentLinkedQueue<>();
        // Evaluation stays off until the first fetch succeeds, so events are not matched against a
        // store that may still be empty.
        queueing = true;
        // Passes a null client; the update task does not use the client argument.
        onConfigurationUpdated(config, null);
    }

    /**
     * Each create call starts a new "engagement-evaluation" HandlerThread, and its looper backs
     * the manager's handler.
     */
    static BaseFeature.FeatureFactory createFactory() {
        return new BaseFeature.FeatureFactory() {
            @Override
            public BaseFeature create(ConfigData initialConfig, final BrasarioPX client, LifecycleTracker tracker) {
                ValueMap libraryInfo = client.analyticsContext.getValueMap("libraryInfo");
                if (libraryInfo != null) {
                    libraryInfo.getString("bridge");
                }

                HandlerThread ht = new HandlerThread("engagement-evaluation");
                ht.start();
                Looper looper = ht.getLooper();
                Handler handler = new Handler(looper);

                // Uses the cached configuration when a cache exists and holds a non-empty value;
                // otherwise it uses the initial configuration.
                ConfigData config = client.configCache == null || DateParser.isEmpty(client.configCache.get()) ? initialConfig : client.configCache.get();

                // The client's engagementListener fills both the track listener and the engagement
                // callback slots, and the bridge type is passed as null.
                return new EngagementManager(client.logger, tracker, config, client.application, DateParser.getSharedPreferences(client.application, client.tag), client.networkExecutor, handler, client.apiClient, new EngagementEvaluator(new Clock()), client.sessionInfo, client.engagementListener, client.apiKey, client.uiDelegate, null, client.previewMode, client.engagementListener);
            }
        };
    }

    @Override
    boolean isEnabled() {
        // Both the base feature's state and the remote "enabled" flag must be true.
        return super.isEnabled() && enabled;
    }

    /**
     * Clears the stored engagements, the history and the view records, and deletes the storage file.
     */
    private void resetStorage() {
        // Collects the keys from a fresh copy parsed from toString(), so the removals below do not
        // iterate the live object while changing it.
        synchronized (storage) {
            try {
                ArrayList<String> keys = new ArrayList<String>();
                try {
                    Iterator<String> iterator = new JSONObject(storage.toString()).keys();
                    while (iterator.hasNext()) {
                        keys.add(iterator.next());
                    }
                } catch (ConcurrentModificationException err) {
                    logger.error(err, "resetStorage: exception when trying to copy JSON keys");
                }
                Iterator<String> keyIterator = keys.iterator();

                while (keyIterator.hasNext()) {
                    storage.remove(keyIterator.next());
                }

                // Puts back empty sections so later reads of "metaData" and "triggers" still find
                // objects after a reset.
                storage.put("metaData", new JSONObject());
                storage.put("triggers", new JSONObject());
            } catch (JSONException e) {
            }
        }

        // Replacing viewRecords drops every counted view, so throttling starts again from empty.
        history = new JSONObject();
        viewRecords = new ArrayList<ViewRecord>();

        try {
            // Any error while deleting the file is ignored; the in-memory reset still stands.
            File file = new File(filesDir, storageFileName);
            file.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Sync engagement to confirm all the active engagement are still active
     */
    private void syncEngagements() {
        // Does nothing while disabled, and then it does not reschedule itself, so the periodic
        // loop stops until the loading block in onConfigurationUpdated calls it again.
        if (isEnabled()) {
            if (sessionInfo != null && sessionInfo.getAptrinsicId() != null) {
                try {
                    final JSONObject metaData = storage.optJSONObject("metaData");
                    if (metaData != null) {
                        final JSONArray names = metaData.names();
                        // Skips the network request when no engagement is stored.
                        if (names != null && names.length() > 0) {
                            final JSONObject body = new JSONObject();
                            final JSONArray engagements = new JSONArray();

                            body.put("apiKey", apiKey);
                            body.put("aptrinsicId", sessionInfo.getAptrinsicId());
                            body.put("sessionId", sessionInfo.getSessionId());
                            body.put("engagements", engagements);

                            // Reports the id and version of each stored engagement. For metaData
                            // {"e1":{"engagement":{"engagementPayload":{"engagementVersion":"3"}}}}
                            // the list gets {"id":"e1","version":"3"}. Entries without a version
                            // are left out.
                            synchronized (storage) {
                                Iterator<String> iterator = metaData.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    JSONObject metaDataItem = metaData.optJSONObject(key);
                                    JSONObject engagement = metaDataItem == null ? null : metaDataItem.optJSONObject("engagement");
                                    engagement = engagement == null ? null : engagement.optJSONObject("engagementPayload");

                                    String version = DateParser.optString(engagement, "engagementVersion", null);
                                    if (version == null)
                                        continue;

                                    JSONObject engagementEvent = new JSONObject();
                                    engagementEvent.put("id", key);
                                    engagementEvent.put("version", version);
                                    engagements.put(engagementEvent);
                                }
                            }

                            // The request runs on the network executor, so the handler thread is
                            // not blocked by I/O.
                            executor.submit(new SafeTask.SafeVoidTask(logger) {
                                @Override
                                protected String describe() {
                                    return "EngagementsManager - Sync engagements";
                                }

                                @Override
                                public void executeVoid() {
                                    ApiClient.ApiResponse response = null;

                                    try {
                                        response = apiClient.post("/rte/v1/mobile/engagements/sync",
                                                ApiClient.ApiResponse.ApiRequestType.SYNC_ENGAGEMENTS);

                                        // The JSON body is written and the output stream closed
                                        // before the response code and body are read.
                                        response.outputStream.write(body.toString().getBytes("UTF-8"));
                                        response.outputStream.close();
                                        response.close();

                                        if (response.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                                            String bodyStr = response.body;

                                            JSONObject responseJson = new JSONObject(bodyStr);
                                            JSONArray removedEngagement = responseJson.optJSONArray("removed");
                                            JSONArray updatedEngagements = responseJson.optJSONArray("updated");

                                            // Returns early when the server reports nothing
                                            // updated and nothing removed; the finally block still
                                            // closes the response.
                                            if ((updatedEngagements == null || updatedEngagements.length() == 0)
                                                    && (removedEngagement == null || removedEngagement.length() == 0))
                                                return;

                                            synchronized (storage) {
                                                // Applies the changes only if the user id sent in
                                                // the request still matches the current one, so a
                                                // user switch during the request does not mix data
                                                // between users.
                                                if (body.optString("aptrinsicId").equals(sessionInfo.getAptrinsicId())) {
                                                    evaluator.updateEngagements(logger, updatedEngagements, storage, removedEngagement);
                                                }
                                            }
                                            // Writes the store to disk after any update, outside
                                            // the lock, because persistStorage takes its own
                                            // snapshot.
                                            persistStorage();
                                        }
                                    } catch (IOException | JSONException ioe) {
                                    } finally {
                                        DateParser.closeQuietly(response);
                                    }
                                }

                            });
                        }
                    }
                } catch (JSONException e) {
                }
            }
            // reregister the sync runnable
            mainHandler.removeCallbacks(syncRunnable);
            // syncIntervalSec is in seconds. The default of 300 gives a delay of 300000 ms.
            // Removing the pending callback first keeps only one sync scheduled.
            mainHandler.postDelayed(syncRunnable, syncIntervalSec * 1000);
        }
    }

    /**
     * Fetch list of fresh engagements from the server
     */
    private void fetchEngagements() {
        // Does nothing while disabled or before a user id exists. In that case the event queue is
        // not drained.
        if (isEnabled()) {
            if (sessionInfo == null || sessionInfo.getAptrinsicId() == null)
                return;

            executor.submit(new SafeTask.SafeVoidTask(logger) {

                @Override
                protected String describe() {
                    return "EngagementsManager - fetch Engagements";
                }

                @Override
                public void executeVoid() {
                    // The id is captured before the request so the update can be dropped if the
                    // user changes while the request is in flight.
                    String eventifyId = sessionInfo.getAptrinsicId();
                    // The query carries the API key, user id and session id.
                    String query = "?p=" + apiKey + "&ai=" + eventifyId + "&s=" + sessionInfo.getSessionId() + "&msv=1.11.0";
                    JSONObject obj;
                    ApiClient.ApiResponse resp = null;
                    try {
                        resp = apiClient.get("/rte/v1/mobile/engagements/fetch" + query, ApiClient.ApiResponse.ApiRequestType.FETCH_ENGAGEMENTS);
                        if (resp.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String bodyStr = DateParser.readString(resp.inputStream);
                            obj = new JSONObject(bodyStr);
                            JSONArray engs = obj.optJSONArray("engagements");

                            // An empty or missing "engagements" array leaves the stored
                            // engagements unchanged and nothing is persisted.
                            if (engs != null && engs.length() > 0) {
                                synchronized (storage) {
                                    // Check that user didn't change
                                    if (eventifyId.equals(sessionInfo.getAptrinsicId()))
                                        evaluator.updateEngagements(logger, engs, storage, null);
                                }
                                // Copies the in-memory history back into storage so the file
                                // written next includes recorded views.
                                storage.put("history",history);
                                persistStorage();
                            }
                            // Any HTTP 200 reply ends queueing, even one with no engagements.
                            // Errors or other status codes leave events buffered until a later
                            // fetch succeeds.
                            drainEventQueue();
                        }
                    } catch (JSONException | IOException ioe) {
                        logger.error(ioe, "error while fetching engagements");
                    } finally {
                        DateParser.closeQuietly(resp);
                    }
                }
            });
        }
    }


    /**
     * Save the current engagements on disk
     */
    private void persistStorage() {
        // Serialises the store under the lock, then writes the string to disk without holding it,
        // so evaluation and fetch tasks are not blocked by file I/O. An IOException is ignored,
        // and the file then keeps its previous content.
        ByteArrayInputStream bis = null;
        try {
            File parent = filesDir;
            // Tries to make the directory writable, then attempts the write whatever the result.
            if (!parent.canWrite()) {
                if(!parent.setWritable(true)){
                    logger.debug("Un able to get write permission for engagements info");
                }
            }
            File destination = new File(parent, storageFileName);
            String snapshot;
            synchronized (storage) {
                snapshot = storage.toString();
            }
            bis = new ByteArrayInputStream(snapshot.getBytes());
            DateParser.writeToFile(bis, destination);

        } catch (IOException e) {
        } finally {
            DateParser.closeQuietly(bis);
        }

    }

    /**
     * Clears the controller so later lifecycle and screen callbacks are no longer forwarded to it.
     */
    @Override
    public void onEngagementDismissed(String eid) {
        if (trackListener != null)
            trackListener.onEngagementDismissed(eid);
        engagementController = null;
    }


    /**
     * Runs only once: queueing is set to false before the task is posted, so later events skip the
     * queue and later calls do nothing.
     */
    void drainEventQueue() {
        if (queueing && eventQueue != null) {
            queueing = false;
            mainHandler.post(new SafeTask.SafeVoidTask(logger) {
                @Override
                protected void onFailure(Void aVoid, Throwable t) {
                    super.onFailure(aVoid, t);
                    logger.debug("Event queue execution failed " + t.getMessage());
                    synchronized (eventQueue) {
                        eventQueue.clear();
                    }
                }

                @Override
                protected String describe() {
                    return "Evaluate Event Queue events";
                }

                @Override
                public void executeVoid() {
                    // Handles events oldest first and stops at the first one that shows an
                    // engagement. clear() then drops the rest, so one drain shows at most one
                    // engagement. For the queue [A, B, C], if B matches, C is never evaluated.
                    if (!eventQueue.isEmpty()) {
                        logger.debug("Event queue execution started");
                        QueuedEvent queuedEvent;
                        while (true) {
                            queuedEvent = eventQueue.poll();
                            if (queuedEvent == null) {
                                break;
                            } else {
                                Event2 payload = queuedEvent.payload;
                                if (payload != null) {
                                    if (evaluateEngagements(payload, queuedEvent.timestamp))
                                        break;
                                }
                            }
                        }
                        eventQueue.clear();
                    }
                }
            });
        }
    }

    /**
     * Shows the given engagement JSON directly, with the same enabled, null and activity checks as
     * event-driven display.
     */
    @Override
    boolean display(JSONObject engagement) {
        return showEngagement(engagement);
    }

    @Override
    void onManagerEvent(ManagerEvent event) {
        super.onManagerEvent(event);
        switch (event) {
            case Reset:
                resetStorage();
                break;
            default:
                // ignore all the other
        }

    }

    /**
     * Returns true once the display task is handed to the UI thread, before the controller exists.
     * It returns false when the feature is disabled, the engagement is null or no activity is
     * current.
     */
    private boolean showEngagement(final JSONObject engagement) {
        if (isEnabled() && engagement != null) {
            final Activity currentActivity = getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.runOnUiThread(new SafeTask<JSONObject>(logger) {

                    @Override
                    protected String describe() {
                        return "EngagementManager - displaying engagements";
                    }

                    @Override
                    protected JSONObject doWork() {
                        return engagement;
                    }

                    @Override
                    public void onResult(JSONObject engagement) {
                        attachController(engagement);
                    }

                    public void attachController(JSONObject engagement) {
                        // Reads the activity again on the UI thread because it may have changed
                        // since the task was posted. If it is gone, nothing is shown, although
                        // true was already returned.
                        Activity activity = getCurrentActivity();
                        if (activity != null) {
                            // A new controller replaces any earlier reference, so lifecycle events
                            // go only to the most recent engagement.
                            engagementController = new EngagementController.EngagementControllerFactory().create(EngagementManager.this, engagement, logger, uiDelegate, lifecycleTracker, renderVersion, bridgeType, engagementCallback, isPreview);
                            engagementController.display(renderDir, renderZip, renderIndex);
                        }
                    }

                });
                return true;

            }
        }
        return false;
    }

    /**
     * Returns true only when a matching engagement was handed off for display. drainEventQueue
     * uses that result to stop processing.
     */
    private boolean evaluateEngagements(Event2 payload, long timestamp) {
        if (payload == null) {
            logger.debug("Evaluate engagements on a null payload");
            return false;
        } else if (!lifecycleTracker.getState().areEngagementsEnabled()) {
            logger.info("Engagements are temporarily disabled");
            return false;

        } else {
            logger.debug("Evaluate engagements for event: " + payload.getType());
            try {
                // Events older than 60 * 1000 = 60000 ms are ignored. For an event queued at t = 0
                // and drained at t = 70000, 0 + 60000 > 70000 is false, so it is skipped.
                // Evaluation is also skipped while the app is stopped or paused.
                if (isEnabled() && timestamp + 60 * 1000 > System.currentTimeMillis() && !lifecycleTracker.getState().isStopped() && !lifecycleTracker.getState().isPaused()) {
                    logger.debug("Evaluate timestamp is valid");

                    final String target;
                    JSONObject engConfig;
                    boolean isThrottlable = true;

                    if (viewRecords.size() >= throttlingSize) {

                        // viewRecords is sorted newest first and trimmed to throttlingSize, so
                        // this index holds the oldest view still counted. With size 2, views at T1
                        // > T2 and a window of 172800 s, the candidate is T2, and the window stays
                        // closed until T2 + 172800000 ms has passed.
                        ViewRecord candidate = viewRecords.get(throttlingSize - 1);

                        // throttlingTime is multiplied by 1000 here, so it is treated as seconds,
                        // and its default of 172800 is in seconds as well. The window holds
                        // while the oldest counted view plus that span is still at or after the
                        // current time.
                        if ((candidate.timestamp + throttlingTime * 1000) >= System.currentTimeMillis()) {
                            isThrottlable = false;
                        } else {
                            // remove from the list to accept the next item
                            viewRecords.remove(candidate);

                        }
                    }

                    //synchronize on storage only while getting a potential engagement id than break out of synchronized block
                    //so the background sync/fetch tasks can let go while we download an render the engagement
                    synchronized (storage) {
                        // The throttling result is passed to the evaluator, which chooses the
                        // target id while the store is locked.
                        target = evaluator.selectEngagement(logger, payload, storage, sessionInfo.getSessionId(), isThrottlable);
                    }
                    if (target != null) {
                        logger.debug("event triggered engagement id - " + target);

                        // The target's metadata is read after the lock is released. If the entry
                        // was removed in between, the method returns false instead of showing
                        // stale data.
                        engConfig = storage.optJSONObject("metaData");
                        engConfig = engConfig == null ? null : engConfig.optJSONObject(target);
                        if (engConfig == null) {
                            return false;
                        }

                        logger.debug("engagement is ready to display");
                        return showEngagement(engConfig.optJSONObject("engagement"));


                    } else {

                        return false;
                    }

                } else {

                    return false;
                }
            } catch (Throwable e) {
                logger.debug("Event evaluation failed " + e.getMessage());
                return false;
            }
        }
    }

    /**
     * Perform any state maintenance.
     */
    @Override
    void onLifecycleEvent(BaseFeature.LifecycleEvent event, Activity sourceActivity, Bundle sis) {
        // Resume and pause go to the current controller only when the feature is enabled and an
        // engagement is showing.
        super.onLifecycleEvent(event, sourceActivity, sis);

        if (isEnabled() && engagementController != null)


            switch (event) {
                case ActivityResumed:
                    engagementController.onResume();
                    break;
                case ActivityPaused:
                    engagementController.onPause();
                    break;
                default:
            }
    }

    @Override
    void onScreen(final ScreenEventData data) {
        super.onScreen(data);
        // A screen change is passed to the visible engagement's controller, if there is one.
        if (isEnabled() && engagementController != null)
            engagementController.onScreenChanged();
    }

    @Override
    public void onTrackEvent(JSONObject engagement, TrackListener.ActionType actionType, JSONObject data) {
        if (trackListener != null) {
            logger.verbose("EngagementLog - %s - reportEngagementEvents: event: %s, engagement: %s, properties: %s", this.getClass().getSimpleName(), actionType, engagement, data);
            trackListener.onTrackEvent(engagement, actionType, data);
        }

        // A view is recorded only while the app is not stopped. The first view of "e1" in session
        // "s1" at 5000 gives {"e1":{"s1":[5000],"sessionViewsCount":1}}. A second view in that
        // session appends its time and raises the count to 2.
        if (ActionType.ENGAGEMENTVIEWED == actionType && !lifecycleTracker.getState().isStopped()) {
            String engagementId = DateParser.optString(engagement.optJSONObject("engagementPayload"), "engagementId", null);
            ViewRecord viewRecord = new ViewRecord(engagementId, sessionInfo.getSessionId(), System.currentTimeMillis());

            try {
                JSONObject sessionIdEntry = history.optJSONObject(viewRecord.engagementId);
                if (sessionIdEntry == null)
                    sessionIdEntry = new JSONObject();
                JSONArray list = sessionIdEntry.optJSONArray(viewRecord.sessionId);
                if (list == null)
                    list = new JSONArray();

                list.put(viewRecord.timestamp);
                sessionIdEntry.put(viewRecord.sessionId, list);
                sessionIdEntry.put("sessionViewsCount", sessionIdEntry.optInt("sessionViewsCount", 0) + 1);
                history.put(viewRecord.engagementId, sessionIdEntry);
            } catch (JSONException e) {
                logger.error(e, "failed to record engagement view event");
            }

            // Keeps the throttling list sorted newest first and trimmed to throttlingSize entries,
            // which the index lookup in evaluateEngagements relies on.
            viewRecords.add(viewRecord);
            Collections.sort(viewRecords);
            if (viewRecords.size() > throttlingSize)
                viewRecords.subList(throttlingSize, viewRecords.size()).clear();

            try {
                // Writes the updated history into the store and to disk right away, so throttling
                // survives a restart.
                storage.put("history", history);
                persistStorage();
            } catch (JSONException e) {
            }
        }
        // A completion or survey action marks "engagementCompleted" only for engagements that
        // already have a history entry, meaning ones seen as viewed.
        if (!lifecycleTracker.getState().isStopped() && (ActionType.ENGAGEMENTCOMPLETED == actionType || ActionType.TRACKSURVEY == actionType)) {
            String engagementId = DateParser.optString(engagement.optJSONObject("engagementPayload"), "engagementId", null);
            try {
                // When there is no history entry, nothing is marked, but the store is still
                // written to disk below.
                JSONObject sessionIdEntry = history.optJSONObject(engagementId);
                if (sessionIdEntry != null) {
                    sessionIdEntry.put("engagementCompleted", true);
                    history.put(engagementId, sessionIdEntry);
                }
            } catch (JSONException e) {
                logger.error(e, "failed to record engagement completed event");
            }

            try {
                storage.put("history", history);
                persistStorage();
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void onEvent(Event2 payload) {
        try {
            if (mainHandler != null && evaluator != null && storage != null && !lifecycleTracker.getState().isStopped() && !lifecycleTracker.getState().isPaused()) {
                if (payload != null && payload.getType() != Event2.EventType.TAP && payload.getType() != Event2.EventType.ENGAGEMENT) {
                    logger.debug("Event from type " + payload.getType() + " happened");
                    if (queueing && eventQueue != null) {
                        // The size check, removal and add happen under this lock, so they do not
                        // interleave with the clear in the drain's failure handler.
                        synchronized (eventQueue) {
                            // Keeps at most 20 events by removing the head, the oldest, before
                            // adding. A 21st event pushes out the first.
                            if (eventQueue.size() >= 20) {
                                eventQueue.remove();
                            }
                            eventQueue.add(new QueuedEvent(payload, System.currentTimeMillis()));
                            logger.debug("Event " + payload.getType() + " added to the queue");
                            return;
                        }
                    }
                    // Posts evaluation to the handler thread so it runs in order with
                    // configuration updates. The timestamp is taken when the task runs, so the
                    // one-minute age check passes.
                    mainHandler.post(new SafeTask<Event2>(logger) {

                        @Override
                        protected String describe() {
                            return "Evaluate Payload";
                        }

                        @Override
                        protected Event2 doWork() {
                            return payload;
                        }

                        @Override
                        public void onResult(Event2 payload) {
                            evaluateEngagements(payload, System.currentTimeMillis());
                        }
                    });
                }
            }

        } catch (Throwable e) {
            // Logs the failure and drops the event instead of throwing back to the caller.
            if (payload != null) {
                logger.debug("Event " + payload.getType() + " failed " + e.getMessage());
            } else {
                logger.debug("Null payload arrived");
            }
        }
    }

    @Override
    void onFlush() {
        if (isEnabled() && mainHandler != null) {
            mainHandler.postDelayed(new SafeTask.SafeVoidTask(logger) {
                @Override
                protected String describe() {
                    return "EngagementsManager - fetch engagements";
                }

                @Override
                protected void executeVoid() {
                    fetchEngagements();
                }
            }, delayAfterFlush);
        }
    }

    @Override
    void onApiKeyChanged(String oldApiKey, String newApiKey) {
        if (oldApiKey != null && !oldApiKey.equals(newApiKey)) {
            resetStorage();
        }
    }

    @Override
    public void onConfigurationUpdated(ConfigData config, final BrasarioPX client) {
        if (mainHandler != null) {

            mainHandler.post(new SafeTask.SafeVoidTask(logger) {

                @Override
                protected String describe() {
                    return "EngagementsManager - onConfigurationUpdated";
                }

                @Override
                public void executeVoid() {
                    // changed holds the enabled flag's value before this update. The loading block
                    // further down runs only when it was false and the feature is now enabled.
                    boolean changed = enabled;
                    ValueMap em = config == null ? null : config.getEngagementSettings();

                    // Without engagement settings the flag keeps its previous value. With them,
                    // both the global and the engagement-level flags must be true.
                    if (em != null)
                        enabled = config.isEnabled() && em.getBoolean("enabled", false);

                    if (isEnabled()){

                        // Each directory is created once, as "gpx_eng" under the app's files and
                        // cache directories. A failed mkdir is only logged.
                        if (filesDir == null) {
                            filesDir = new File(context.getFilesDir(), "gpx_eng");
                            if (!filesDir.exists()) {
                                if(!filesDir.mkdir()){
                                    logger.debug("unable to create files dir");
                                }
                            }
                        }


                        if (cacheDir == null) {
                            cacheDir = new File(context.getCacheDir(), "gpx_eng");
                            if (!cacheDir.exists()) {
                                if(!cacheDir.mkdir()){
                                    logger.debug("unable to create cache dir");
                                }
                            }
                        }
                        /**
                         *  update the config
                         */
                        if (em != null) {


                            // Each setting falls back to its current value, so a key missing from
                            // the configuration keeps the earlier setting.
                            syncIntervalSec = em.getLong("syncIntervalInSec", syncIntervalSec);
                            delayAfterFlush = em.getLong("delayAfterFlushInMillis", delayAfterFlush);

                            throttlingTime = em.getLong("throttlingTime", throttlingTime);
                            throttlingSize = em.getInt("throttlingSize", throttlingSize);
                            // A size of zero or less becomes 1, which keeps
                            // viewRecords.get(throttlingSize - 1) at a valid index. A configured
                            // value of 0 becomes 1.
                            if (throttlingSize <= 0) {
                                throttlingSize = 1;
                            }

                            // Reads the cached render version and ETag. The checks below may clear
                            // the version so that a download is forced.
                            renderVersion = prefs.getString(renderVersionKey, null);
                            renderEtag = prefs.getString(renderEtagKey, null);
                            final ValueMap remoteVersion = em.getValueMap("render");


                            if(!DateParser.isEmpty(remoteVersion)) {
                                final String fileLocation = remoteVersion.getString("fileLocation");
                                final String version = remoteVersion.getString("version");
                                File zipped_render = new File(filesDir,"zipRender");

                                // A missing zip or a cleared ETag sets the cached version to null,
                                // so the comparison below fails and a download starts.
                                if(!zipped_render.exists()){
                                    logger.debug("render zipped file is missing - downloading it");
                                    renderVersion = null;
                                }

                                if (renderEtag == null){
                                    renderVersion = null;
                                    logger.debug("ETag in shared preferences is null, reset cachedVersion and fetch render");
                                }

                                // A version different from the cached one starts a download. A
                                // matching version only advances the ETag check.
                                if (!version.equals(renderVersion)) {

                                    // Makes up to six attempts. After each of the first five
                                    // failures it sleeps 5 s, and after the sixth it stops, so
                                    // waits total 25 s. Nothing is saved to preferences unless an
                                    // attempt succeeds.
                                    executor.submit(new SafeTask.SafeVoidTask(logger) {

                                        @Override
                                        protected String describe() {
                                            return "EngagementsManager - Download Render version";
                                        }

                                        @Override
                                        public void executeVoid() {
                                            boolean rendered = false;
                                            int retry_count = 0;
                                            while(!rendered) {
                                                retry_count += 1;
                                                ApiClient.ApiResponse resp = null;
                                                try {
                                                    resp = apiClient.get(fileLocation, ApiClient.ApiResponse.ApiRequestType.DOWNLOAD_REMOTE_VERSION);
                                                    if (resp.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                                        // The ETag from this response is stored with the
                                                        // version, so later HEAD checks can tell when the
                                                        // remote file has changed.
                                                        String fEtag = resp.connection.getHeaderField("ETag");
                                                        if (!filesDir.setWritable(true)){
                                                            logger.debug("Unable to get write permission on files dir");
                                                        }
                                                        File destination = new File(filesDir,"zipRender");
                                                        DateParser.writeToFile(resp.inputStream, destination);
                                                        logger.debug("zipped render file saved successfully");
                                                        // Copies the zip to the cache path "render", the
                                                        // same path later used as renderDir.
                                                        DateParser.copyFile(filesDir + File.separator + "zipRender", cacheDir + File.separator + "render");
                                                        rendered = true;
                                                        //update renderVersion

                                                        SharedPreferences.Editor editor = prefs.edit();
                                                        editor.putString(renderVersionKey, version);
                                                        editor.putString((renderEtagKey), fEtag);
                                                        // Sets the ETag check counter back to 0 after a
                                                        // fresh download.
                                                        editor.putInt(renderIntervalKey, 0);
                                                        editor.apply();
                                                    } else {
                                                            logger.debug("Unable to fetch render file from network");
                                                    }
                                                } catch (IOException ex) {
                                                    logger.debug("Unable to fetch render files. %s", ex);
                                                } finally {
                                                    DateParser.closeQuietly(resp);
                                                }
                                                if(!rendered) {
                                                    if (retry_count <= 5) {
                                                        logger.debug("retrying to download render file");
                                                        try {
                                                            Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                                                        } catch (InterruptedException ex) {
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // Versions match, so only the ETag counter is advanced, or a
                                    // HEAD check is made.
                                    checkRenderEtag(fileLocation);
                                }
                            }
                        }

                        if (!changed) {
                            // Render paths are set and the store is loaded on each update where
                            // changed was false.
                            renderDir = new File(cacheDir, "render");
                            renderZip = new File(filesDir,"zipRender");
                            renderIndex = new File(renderDir, "index.html");
                            File storageFile = new File(filesDir, storageFileName);
                            try {
                                // An empty or missing file seeds empty sections. Otherwise every
                                // top-level key is copied into the existing storage object, so
                                // locks held on it stay valid.
                                String fileContent = DateParser.readFile(storageFile);
                                if (fileContent == null || fileContent.length() <= 0) {
                                    // file isn't existing or empty
                                    storage.put("metaData", new JSONObject());
                                    storage.put("triggers", new JSONObject());
                                } else {
                                    JSONObject store = new JSONObject(fileContent);
                                    Iterator i = store.keys();
                                    while (i.hasNext()) {
                                        String key = (String) i.next();
                                        storage.put(key, store.opt(key));
                                    }
                                }
                                // fetch fresh engagements right away
                                fetchEngagements();
                            } catch (JSONException e) {
                            }

                            // Starts the periodic sync loop, which reposts itself every
                            // syncIntervalSec seconds.
                            syncEngagements();
                        }

                        /**
                         * Initialize history from the storage
                         */
                        if (history == null) {
                            // Reload history from the storage
                            history = storage.optJSONObject("history");

                            // reset history if it's missing
                            if (history == null) {
                                history = new JSONObject();
                                try {
                                    storage.put("history", history);
                                } catch (JSONException e) {
                                }
                            }

                            // retrieve view records from history and sort them
                            Iterator engagementIdIterator = history.keys();
                            while (engagementIdIterator.hasNext()) {
                                String engagementId = (String) engagementIdIterator.next();
                                JSONObject sessionIdEntry = history.optJSONObject(engagementId);
                                if (sessionIdEntry == null)
                                    continue;

                                Iterator sessionIdIterator = sessionIdEntry.keys();
                                while (sessionIdIterator.hasNext()) {
                                    String sessionId = (String) sessionIdIterator.next();
                                    JSONArray list = sessionIdEntry.optJSONArray(sessionId);
                                    if (list == null)
                                        continue;

                                    for (int i = 0; i < list.length(); i++) {
                                        viewRecords.add(new ViewRecord(engagementId, sessionId, list.optLong(i)));
                                    }
                                }
                            }

                            // Newest first, so trimming with subList keeps the most recent views.
                            Collections.sort(viewRecords);

                            // cap the number of view records in the history to 100
                            int maxHistory = 100;
                            // With more than 100 records, only the newest 100 are kept and history
                            // is rebuilt from them. The rebuilt entries hold only the per-session
                            // timestamp arrays, so view counts and completion flags are not
                            // carried over.
                            if (viewRecords.size() > maxHistory) {
                                viewRecords.subList(maxHistory, viewRecords.size()).clear();
                                try {
                                    history = new JSONObject();
                                    for (ViewRecord vr : viewRecords) {
                                        JSONObject entry = history.optJSONObject(vr.engagementId);
                                        if (entry == null)
                                            entry = new JSONObject();
                                        JSONArray viewRecordList = entry.optJSONArray(vr.sessionId);
                                        if (viewRecordList == null)
                                            viewRecordList = new JSONArray();
                                        viewRecordList.put(vr.timestamp);
                                        entry.put(vr.sessionId, viewRecordList);
                                        history.put(vr.engagementId, entry);
                                    }
                                    storage.put("history", history);
                                } catch (JSONException ex) {
                                }
                            }

                            // cap the number of view records to the throttling size
                            if (viewRecords.size() > throttlingSize)
                                viewRecords.subList(throttlingSize, viewRecords.size()).clear();
                        }

                    }

                }

            });

        }

    }

    /**
     * Uses a counter kept in preferences. Calls that find it at 0 to 4 only raise it; a call that
     * finds 5 sends a HEAD request. After a download resets it to 0, the sixth following call
     * checks the ETag.
     */
    private void checkRenderEtag(final String fileLocation) {
        // fetch render Etag

        int etagInterval = prefs.getInt(renderIntervalKey, 0);
        if (etagInterval < 5) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(renderIntervalKey, etagInterval + 1).apply();
        } else {
            executor.submit(new SafeTask<String>(logger) {

                @Override
                protected String describe() {
                    return "EngagementsManager - fetchRenderHeaders";
                }

                @Override
                protected String doWork() {
                    return fileLocation;
                }

                @Override
                public void onResult(String fileLocation) {
                    fetchEtag(fileLocation);
                }

                public void fetchEtag(final String fileLocation) {
                    ApiClient.ApiResponse resp = null;
                    try {
                        // A HEAD request returns the headers without downloading the bundle again.
                        resp = apiClient.head(fileLocation, ApiClient.ApiResponse.ApiRequestType.DOWNLOAD_REMOTE_VERSION);
                        if (resp.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String fEtag = resp.connection.getHeaderField("ETag");
                            // Reads the stored ETag again, since a download task may have saved a
                            // newer one.
                            renderEtag = prefs.getString(renderEtagKey, null);
                            SharedPreferences.Editor editor = prefs.edit();
                            // A missing or changed ETag clears the stored one. The next
                            // configuration update then sees a null ETag, clears the cached
                            // version and downloads the bundle again.
                            if ((fEtag == null) || !fEtag.equals(renderEtag)) {
                                editor.putString((renderEtagKey), null).apply();
                            }
                            // A successful check resets the counter. A failed request leaves it at
                            // 5, so each later call tries the HEAD request again.
                            editor.putInt(renderIntervalKey, 0).apply();
                            editor.apply();

                        } else {
                            logger.debug("Unable to fetch render ETag from network");
                        }
                    } catch (IOException ex) {
                        logger.debug("Unable to fetch render ETag. %s", ex);
                    } finally {
                        DateParser.closeQuietly(resp);
                    }
                }
            });
        }
    }
}
