/*
 * Runs an in-app visual editor session. A deep-link intent whose data carries editor URL
 * parameters starts editor mode, the coordinator attaches a web overlay and loads the built URL,
 * and JSON messages from that page are dispatched in onMessage. Outgoing messages are JSON objects
 * with action, status and params, passed through sendMessage to the coordinator's script bridge.
 * The config-driven enabled flag, the session-wide editor mode, the recording and highlight flags
 * and the touch-area list together decide whether a touch is mapped to a view, highlighted or let
 * through. Lifecycle, screen-change and config callbacks reattach, pause or tear down the overlay
 * and report the current screen back to the page.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brasario.px.mobile.internal.DateParser;

class EditorController extends BaseFeature implements EditorUICoordinator.CoordinatorListener, UIDelegate.Callback {
    private final String productKey;
    private boolean enabled = false;
    /**
     * URL from the "editor" config section; it is the fallback when the intent gives no acceptable
     * editorurl, and its scheme and host are the reference for isTrustedEditorUrl.
     */
    private String editorUrl = null;
    private final EngagementHandler engagementHandler;
    private final String appVersion;
    private final float density;
    private final EditorUICoordinator coordinator;
    private final UIDelegate uiDelegate;
    /**
     * Raw list of Rect objects that onTouch casts back; it is replaced whole on each "touch_area"
     * message and emptied by clearTouchAreas when a new overlay is built.
     */
    private List touchAreas = new ArrayList();
    /**
     * Set by "editor_state_recording" and cleared by "editor_state_default" or when a new editor
     * URL is loaded; while true, touches outside the touch areas are mapped to views instead of
     * passing through.
     */
    private boolean recording;
    private boolean highlightEnabled = false;
    private final String bridgeType;
    /**
     * Last URL loaded into the overlay, so a repeated intent with the same link does not reload
     * the page; destroyEditor clears it so the same link can start a new session.
     */
    private String lastLoadedUrl = null;

    private void showEditor(Activity currentActivity) {
        coordinator.attachEditor(currentActivity);
    }

    /**
     * Null messages are dropped; the JSON text is handed to the coordinator, which wraps it as the
     * argument of a page-side callback.
     */
    private void sendMessage(JSONObject message) {
        if (message != null) {
            String msgParam = message.toString();
            logger.info("message: " + msgParam);
            coordinator.evaluateScript(msgParam);
        }
    }

    /**
     * Active only when the base feature reports active and the "editor" config has enabled it.
     */
    boolean isEditorActive() {
        return super.isEditorActive() && enabled;
    }

    void destroyEditor() {
        super.destroyEditor();
        // Teardown runs only while editor mode is on, so repeated calls after the session has
        // ended do nothing beyond the base class.
        if (SessionState.getInstance().isEditorMode()) {
            SessionState.setEditorMode(false);
            lastLoadedUrl = null;
            // The coordinator reset dismisses views, so it is run on the UI thread of the current
            // activity.
            getActivity().runOnUiThread(new SafeVoidTask(logger) {
                @Override
                public void executeVoid() {
                    coordinator.reset();
                }

                @Override
                protected String describe() {
                    return "EditorManager - destroy view";
                }
            });
        }
    }

    public void clearTouchAreas() {
        touchAreas.clear();
    }

    /**
     * Wraps a DOM tree produced by the UI delegate into a "create_native_dom" message; a
     * JSONException drops the message without notice.
     */
    public void sendCreateDom(final JSONObject jsonObject) {
        try {
            JSONObject message = new JSONObject();
            message.put("action", "create_native_dom");
            message.put("status", true);
            message.put("params", jsonObject);

            sendMessage(message);
        } catch (JSONException e) {
        }
    }

    public void onError(Exception e) {
    }

    /**
     * Receives the result of uiDelegate.startDomBuilder(this) from the "start_dom_parser" action;
     * the cast assumes the delegate always returns a JSONObject.
     */
    public void onResponse(Object o) {
        sendCreateDom((JSONObject) o);
        return;
    }

    /**
     * Builds the URL to load from the intent data. The editorurl query parameter is used only if
     * isTrustedEditorUrl accepts it, else the configured editorUrl is used. Every other query
     * parameter is copied, then sdkVer, productKey, bridgeType and appVer are appended. Example:
     * data "?editorurl=X&token=7" with X trusted gives X?token=7&sdkVer=…&productKey=…. It returns
     * null when there is no data or neither URL is non-empty.
     */
    String buildEditorUrl(final Intent intent) {
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                String url = data.getQueryParameter("editorurl");
                if (TextUtils.isEmpty(url) || !isTrustedEditorUrl(url)) {
                    url = this.editorUrl;
                }

                if (!TextUtils.isEmpty(url)) {
                    // The URL is percent-decoded before parsing because it arrives encoded inside
                    // another URL's query.
                    Uri base = Uri.parse(Uri.decode(url));
                    Uri.Builder builder = base.buildUpon();
                    Set<String> parameters = data.getQueryParameterNames();
                    for (String s : parameters) {
                        if (!"editorurl".equals(s)) {
                            builder.appendQueryParameter(s, data.getQueryParameter(s));
                        }
                    }
                    builder.appendQueryParameter("sdkVer", BrasarioPX.SDK_VERSION)
                            .appendQueryParameter("productKey", productKey);
                    if (this.bridgeType != null) {
                        builder.appendQueryParameter("bridgeType", this.bridgeType);
                    }
                    if (!TextUtils.isEmpty(appVersion)) {
                        builder.appendQueryParameter("appVer", appVersion);
                    }
                    return builder.build().toString();
                }
            }
        }
        return null;
    }

    /**
     * Accepts a candidate only if its scheme and host, after decoding, match the configured
     * editorUrl case-insensitively; path and query are not checked. With no configured URL nothing
     * is trusted, and buildEditorUrl then has no fallback either, so it returns null.
     */
    private boolean isTrustedEditorUrl(String url) {
        if (TextUtils.isEmpty(this.editorUrl)) {
            return false;
        }
        Uri configured = Uri.parse(Uri.decode(this.editorUrl));
        Uri candidate = Uri.parse(Uri.decode(url));
        return candidate.getHost() != null && candidate.getScheme() != null
                && candidate.getHost().equalsIgnoreCase(configured.getHost())
                && candidate.getScheme().equalsIgnoreCase(configured.getScheme());
    }

    @Override
    void onSdkEvent(Event2 event2) {
    }

    @Override
    boolean shouldBlockEvent(Event2 event2) {
        // While the editor is active and in editor mode no event is blocked; otherwise the base
        // class decides.
        return (isEditorActive() && SessionState.getInstance().isEditorMode())
                ? false : super.shouldBlockEvent(event2);
    }

    /**
     * Called by the coordinator when the overlay has no container or the editor page fails to
     * load; an empty message skips the toast, but the session is always torn down.
     */
    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            coordinator.showToast(getActivity(), message);
        }
        destroyEditor();
    }

    @Override
    void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Intents are ignored unless the feature is enabled and active; then either a valid URL
        // starts or keeps the session, or the session is ended with a toast.
        if (isEditorActive()) {
            // Check for last inflated url
            String url = buildEditorUrl(newIntent);
            if (url != null) {
                // A URL equal to the one already loaded is skipped, so the current page and its
                // state stay in place.
                if (!url.equals(lastLoadedUrl)) {
                    lastLoadedUrl = url;
                    SessionState.setEditorMode(true);
                    recording = false;
                    final Activity currentActivity = getActivity();
                    if (currentActivity != null) {
                        // The old overlay is dropped first so attachEditor builds a fresh overlay
                        // and canvas for the new URL.
                        coordinator.reset();
                        showEditor(currentActivity);
                        coordinator.showMessage(url);
                    }
                }
            } else {
                coordinator.showToast(getActivity(), "Unable to load Editor. Please make sure you are using a valid and up-to-date QR code");
                destroyEditor();
            }
        }
    }

    /**
     * Dispatches one JSON message from the editor page by its "action". Missing "status" defaults
     * to true. Any "message" text is shown as a toast. An action that is unknown or not handled is
     * sent back unchanged except for status set to false. Malformed JSON is ignored.
     */
    public void onMessage(String message) {
        try {
            JSONObject info = new JSONObject(message);
            boolean status = info.optBoolean("status", true);
            String action = DateParser.getString(info, "action", null);
            String msg = DateParser.getString(info, "message", null);
            JSONObject params = info.optJSONObject("params");

            boolean eventHandled = false;
            if (action != null) {
                logger.debug("action: " + action);
                switch (action) {
                    case "editor_ready":
                        // The page announces it is ready, so it is told the current screen right
                        // away.
                        sendScopeChanged();
                        eventHandled = true;
                        break;
                    case "exit":
                        destroyEditor();
                        eventHandled = true;
                        break;
                    case "editor_state_recording":
                        recording = true;
                        highlightEnabled = false;
                        if (params != null) {
                            JSONObject highlight = params.optJSONObject("highlight");
                            if (highlight != null) {
                                // With a "highlight" object, the canvas is styled and touches in
                                // recording mode outline the view under the finger; without one,
                                // highlightEnabled stays false.
                                coordinator.prepareCanvas(highlight.optString("color"), highlight.optInt("width"), highlight.optBoolean("isDashed", false));
                                highlightEnabled = true;
                            }
                        }
                        eventHandled = true;
                        break;
                    case "editor_state_default":
                        recording = false;
                        highlightEnabled = false;
                        eventHandled = true;
                        break;
                    case "touch_area":
                        touchAreas.clear();
                        // Areas arrive in page units and are converted using the overlay's top
                        // offset and the display density.
                        touchAreas = DateParser.parseTouchAreas(params, coordinator.getFrame().top, density);
                        eventHandled = true;
                        break;
                    // Draws preview frames from two sources: "rules" are resolved to on-screen
                    // rects through the UI delegate, one asynchronous callback each, and "rect"
                    // entries give explicit rectangles in page units that are scaled here to
                    // pixels. A missing params object leaves the action unhandled, so it is echoed
                    // with status false.
                    case "preview_mapper": {
                        if (params == null) {
                            break;
                        }
                        JSONObject highlight = params.optJSONObject("highlight");
                        if (highlight != null) {
                            coordinator.prepareCanvas(
                                    highlight.optString("color"),
                                    highlight.optInt("width"),
                                    highlight.optBoolean("isDashed", false)
                            );
                        }
                        JSONArray pathArray = params.optJSONArray("rect");
                        JSONArray ruleArray = params.optJSONArray("rules");
                        if (ruleArray != null) {
                            if (ruleArray.length() > 0) {
                                for (int i = 0; i < ruleArray.length(); i++) {
                                    JSONObject ruleMap = ruleArray.optJSONObject(i);
                                    uiDelegate.getViewPosition(ruleMap, new UIDelegate.Callback() {
                                        @Override
                                        public void onResponse(Object o) {
                                            showRect((Rect) o);
                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }

                                        public void showRect(Rect newRect) {
                                            if (newRect != null) {
                                                // A resolved rect of exactly (0,0,1,1) is treated as
                                                // an element that is not on screen, and only a toast
                                                // is shown.
                                                if (newRect.left == 0 && newRect.top == 0
                                                        && newRect.right == 1 && newRect.bottom == 1) {
                                                    coordinator.showToast(getActivity(), "The element you selected is not visible on the screen");
                                                } else {
                                                    JSONObject highlight = ruleMap.optJSONObject("highlight");
                                                    if (highlight != null) {
                                                        coordinator.addFrame(newRect, highlight.optString("color"), highlight.optInt("width"), highlight.optBoolean("isDashed", false));
                                                    } else {
                                                        // Without highlight settings a frame is drawn with
                                                        // no color, width 0 and dashed.
                                                        coordinator.addFrame(newRect, null, 0, true);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        if (pathArray != null) {
                            if (pathArray.length() > 0) {
                                for (int i = 0; i < pathArray.length(); i++) {
                                    JSONObject vr = pathArray.optJSONObject(i);
                                    // The Rect holds x, y, width, height in left, top, right,
                                    // bottom until converted below. Example with density 2 and
                                    // x=10, y=20, width=100, height=50: top 40, left 20, bottom
                                    // 50·2+40=140, right 100·2+20=220.
                                    Rect newRect = new Rect(
                                            vr.optInt("x"),
                                            vr.optInt("y"),
                                            vr.optInt("width"),
                                            vr.optInt("height")
                                    );
                                    if (newRect.left >= 0 || newRect.top >= 0 || newRect.width() >= 0 || newRect.height() >= 0) {
                                        // Un-scale to the device
                                        newRect.top = (int) (newRect.top * density);
                                        newRect.left = (int) (newRect.left * density);
                                        newRect.bottom = (int) (newRect.bottom * density) + newRect.top;
                                        newRect.right = (int) (newRect.right * density) + newRect.left;
                                    }
                                    JSONObject highlight = vr.optJSONObject("highlight");
                                    if (highlight != null) {
                                        coordinator.addFrame(newRect, highlight.optString("color"), highlight.optInt("width"), highlight.optBoolean("isDashed", false));
                                    } else {
                                        coordinator.addFrame(newRect, null, 0, true);
                                    }
                                }
                            }
                        }
                        eventHandled = true;
                        break;
                    }
                    case "clear_mapper":
                        coordinator.hideCanvas();
                        eventHandled = true;
                        break;
                    case "preview_engagement":
                        // Handled only when params exist and the engagement handler accepts the
                        // preview; otherwise the message is echoed with status false.
                        eventHandled = (params != null) && engagementHandler.handlePreview(params);
                        break;
                    case "start_dom_parser":
                        // This controller is the callback, so the finished tree reaches onResponse
                        // and goes back as "create_native_dom".
                        uiDelegate.startDomBuilder(this);
                        eventHandled = true;
                        break;
                    case "stop_dom_parser":
                        uiDelegate.stopDomBuilder();
                        eventHandled = true;
                        break;
                }
            }

            if (msg != null) {
                coordinator.showToast(getActivity(), msg);
                // A message with text but no action counts as handled after its toast, so it is
                // not echoed.
                if (action == null) {
                    eventHandled = true;
                }
            }

            if (!eventHandled) {
                // The original text is parsed again so the echo carries the page's own fields,
                // with only status changed.
                info = new JSONObject(message);
                info.put("status", false);
                sendMessage(info);
            }
        } catch (JSONException e) {
        }
    }

    void onLifecycleEvent(LifecycleEvent event, Activity activity, Bundle bundle) {
        super.onLifecycleEvent(event, activity, bundle);
        // While in editor mode the overlay follows the activity: reattached on resume, paused on
        // pause, and on create the page is told the screen again when the activity was relaunched
        // with the engagement-restart flag.
        if (SessionState.getInstance().isEditorMode() && activity != null) {
            if (event == LifecycleEvent.ActivityResumed) {
                showEditor(activity);
            } else if (event == LifecycleEvent.ActivityPaused) {
                coordinator.pauseOverlay();
            } else if (event == LifecycleEvent.ActivityCreated) {
                Bundle extras = activity.getIntent().getExtras();
                if (extras != null && extras.getBoolean("com.brasario.px.mobile.isEngagementFromRestart")) {
                    sendScopeChanged();
                }
            }
        }
    }

    /**
     * "enabled" keeps its previous value when the key is absent, and editorUrl changes only when
     * the key is present. Moving from enabled to disabled tears down any running session.
     */
    void applyConfig(ConfigData configData, BrasarioPX px) {
        if (configData != null) {
            ValueMap configuration = ValueMap.fromConfig(configData, "editor", true);
            boolean wasEnabled = enabled;
            enabled = configuration.getBoolean("enabled", wasEnabled);
            if (configuration.containsKey("editorUrl")) {
                editorUrl = configuration.getString("editorUrl");
            }
            if (wasEnabled && !enabled) {
                destroyEditor();
            }
        }
    }

    /**
     * Only a preview of type 2 is reported, as "preview_completed" with the given data as
     * engagement_id, and only during editor mode.
     */
    void notifyPreviewCompleted(int type, String dataIn) {
        if (SessionState.getInstance().isEditorMode()) {
            if (type == 2) {
                try {
                    JSONObject message = new JSONObject();
                    message.put("action", "preview_completed");
                    message.put("status", true);
                    JSONObject params = new JSONObject();
                    params.put("engagement_id", dataIn);
                    message.put("params", params);

                    sendMessage(message);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    @Override
    void onScreenChanged(ScreenEventData screenDataIn) {
        super.onScreenChanged(screenDataIn);
        if (isEditorActive() && SessionState.getInstance().isEditorMode()) {
            sendScopeChanged();
        }
    }

    /**
     * Returns whether the touch is consumed. It is consumed when any touch area contains the
     * point, when an area with all coordinates negative is met, or whenever recording is on. In
     * recording mode an ACTION_UP maps the view under the point and sends it to the page, and
     * other non-cancel actions only outline that view when highlighting is enabled.
     */
    public boolean onTouch(int action, float x, float y) {
        boolean dismiss = false;
        Rect rect;
        for (Object touchArea : touchAreas) {
            rect = (Rect) touchArea;
            if (rect.left >= 0 || rect.top >= 0 || rect.right >= 0 || rect.bottom >= 0) {
                // Only x is shifted by the overlay's left offset; y is compared as given. Example:
                // overlay left 100, touch x 150 tests column 50 against the area.
                boolean contains = rect.contains((int) x - coordinator.getFrame().left, (int) y);
                if (dismiss || contains) {
                    dismiss = true;
                }
            } else {
                dismiss = true;
                break; // No more check if full screen.
            }
        }

        if (!dismiss && recording) {
            if (action == MotionEvent.ACTION_UP) {
                uiDelegate.getViewAtPosition(new Point((int) x, (int) y), new UIDelegate.Callback() {
                    @Override
                    public void onResponse(Object o) {
                        onTreeBuilt((UIDelegate.TreeBuilder) o);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                    public void onTreeBuilt(final UIDelegate.TreeBuilder result) {
                        try {
                            if (result != null) {
                                JSONObject rect;
                                JSONObject message = new JSONObject();
                                message.put("action", "mapped");
                                message.put("status", true);
                                ValueMap viewHierarchyMap = new ValueMap();
                                viewHierarchyMap.put("viewElements", result.build());
                                JSONObject viewHierarchy = new JSONObject(JsonSerializer.INSTANCE.toJson(viewHierarchyMap));
                                // The frame is in device pixels and is divided by density for the
                                // page. Example: density 2 and left 300, right 500 give x 150,
                                // width 100.
                                Rect scaledRect = result.getFrame();
                                if (scaledRect != null) {
                                    rect = new JSONObject();
                                    rect.put("x", (int) (scaledRect.left / density));
                                    rect.put("y", (int) (scaledRect.top / density));
                                    rect.put("width", (int) ((scaledRect.right - scaledRect.left) / density));
                                    rect.put("height", (int) ((scaledRect.bottom - scaledRect.top) / density));
                                    viewHierarchy.put("rect", rect);
                                }
                                message.put("params", viewHierarchy);
                                // Earlier highlight frames are removed before the mapped element
                                // is reported.
                                coordinator.clearFrames();
                                sendMessage(message);
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                });
            } else if (highlightEnabled) {
                if (action != MotionEvent.ACTION_CANCEL) {
                    uiDelegate.getViewAtPosition(new Point((int) x, (int) y), new UIDelegate.Callback() {
                        @Override
                        public void onResponse(Object o) {
                            onTreeBuilt((UIDelegate.TreeBuilder) o);
                        }

                        @Override
                        public void onError(Exception e) {
                            coordinator.clearFrames();
                        }

                        public void onTreeBuilt(final UIDelegate.TreeBuilder result) {
                            // Each move replaces the previous outline, so at most one highlight
                            // frame is drawn from this path.
                            coordinator.clearFrames();
                            if (result != null) {
                                coordinator.addFrame(result.getFrame(), null, 0, true);
                            }
                        }
                    });
                }
            }
            // When recording, the touch is consumed even if no lookup was started.
            dismiss = true;
        }
        return dismiss;
    }

    EditorController(Logger logger, LifecycleTracker tracker, final String productKey, EngagementHandler engagementHandler,
                     String appVersion, float density, EditorUICoordinator.CoordinatorFactory coordinatorFactory,
                     UIDelegate uiDelegate, boolean fullScreen, String bridgeType) {
        // The coordinator is created with this feature's "editor" sub-logger, and this controller
        // is registered as its listener so page messages, touches and errors come back here.
        super(logger.subLog("editor"), tracker);
        this.productKey = productKey;
        this.engagementHandler = engagementHandler;
        this.appVersion = appVersion;
        this.density = density;
        this.coordinator = coordinatorFactory.createCoordinator(this.logger, fullScreen);
        this.coordinator.setListener(this);
        this.uiDelegate = uiDelegate;
        this.bridgeType = bridgeType;
    }

    /**
     * The factory reads the bridge type from library info, the app version name (left null if the
     * package lookup fails) and the display density. It applies the initial config before
     * returning, so enabled and editorUrl are set from the start.
     */
    static FeatureFactory createFactory() {
        return new FeatureFactory() {
            @Override
            public BaseFeature create(ConfigData configData, BrasarioPX px, LifecycleTracker tracker) {
                final String bridgeType = px.settings.getValueMap("libraryInfo").getString("bridge");
                Context app = px.getApplication();
                String appVer = null;
                try {
                    appVer = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA).versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                DisplayMetrics metrics = app.getResources().getDisplayMetrics();
                EditorController manager = new EditorController(px.logger, tracker, px.productKey, px.engagementHandler, appVer, metrics.density, new EditorUICoordinator.CoordinatorFactory(), px.uiDelegate, px.fullScreen, bridgeType);
                manager.applyConfig(configData, px);
                return manager;
            }
        };
    }

    /**
     * Reports the current screen as "scope_changed"; nothing is sent when there is no screen data.
     * Any orientation other than landscape is reported as portrait, and orientation is left out
     * when there is no activity.
     */
    private void sendScopeChanged() {
        ScreenEventData screenData = SessionState.getInstance().getScreenData();
        if (screenData != null) {
            try {
                JSONObject message = new JSONObject();
                message.put("action", "scope_changed");
                message.put("status", true);
                JSONObject params = new JSONObject();
                params.put("screen_name", screenData.screenName());
                params.put("screen_class", screenData.screenClass());
                Context activity = getActivity();
                if (activity != null) {
                    Configuration config = activity.getResources().getConfiguration();
                    params.put("orientation", config.orientation != Configuration.ORIENTATION_LANDSCAPE ? "portrait" : "landscape");
                }
                message.put("params", params);

                sendMessage(message);
            } catch (JSONException ignored) {
            }
        }
    }
}
