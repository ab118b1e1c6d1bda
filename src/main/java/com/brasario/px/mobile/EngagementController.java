/*
 * Shows one engagement in an overlay web view and carries messages both ways between the page and
 * the app. display() unzips the render files once per process, then render() builds a JSON render
 * object and loads the index file through a RenderWebViewClient; onRendered then marks the state
 * interactive and puts the overlay on top of a root layout. Page messages arrive in
 * handleJsMessage and are dispatched by action name, while native updates (scroll, scope, DOM) go
 * back through postCallback, which evaluates JavaScript on the main handler. The tracker's
 * displaying state, the touch-area list and the static ready flag are shared by these paths.
 * dismiss is the common exit on any failure or close.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.brasario.px.mobile.internal.DateParser;

/**
 * Class to control the flow of the engagement displaying
 */
class EngagementController implements EditorOverlay.OverlayListener, RenderWebViewClient.RenderListener {

    //region fields
    private List touchAreas = new ArrayList();
    /**
     * Stays false until the first TOUCH_AREA message arrives; while it is false, shouldIntercept
     * takes every touch on a displayed engagement. The touchAreas list above is replaced as a
     * whole by onTouchAreasChange.
     */
    private boolean touchAreasEnabled;
    private final String renderVersion;
    private final LifecycleTracker stateProvider;
    /**
     * Overlay that hosts the web view. It is built by the factory, gets this controller as its
     * listener in the constructor, is detached and re-attached across pause and resume, and is
     * destroyed in dismiss.
     */
    private final EditorOverlay webViewPresenter;
    private final Logger logger;
    /**
     * Display density of the activity at creation time. It is 0 when the factory found no
     * activity, and it is used to scale the touch-area coordinates.
     */
    private final float density;
    private final TrackListener trackListener;
    private final JSONObject engagement;
    /**
     * Registered on the root layout's observer in attachEngagement. It is removed in
     * detachEngagement and in dismiss.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private final UIDelegate uiDelegate;
    /**
     * Main-looper handler. The dismiss teardown, postCallback and the delayed render run on it, so
     * their view work happens on the UI thread.
     */
    private final Handler mainHandler;
    private final String bridgeType;
    private final BrasarioPX.EngagementCallback engagementCallback;
    private boolean isPreview;
    //endregion

    // region ctr - setup
    private static boolean renderFilesReady = false;

    /**
     * Stores the collaborators and registers itself with the overlay. It starts the app scroll
     * listener at once, so scroll changes are posted toward the page even before it has rendered.
     */
    EngagementController(float density, TrackListener trackListener, JSONObject engagement, Logger logger,
                         UIDelegate uiDelegate, Handler uiHandler, Handler scrollHandler, EditorOverlay presenter,
                         LifecycleTracker lifecycleTracker, String renderVersion, String bridgeType,
                         BrasarioPX.EngagementCallback engagementCallback, boolean isPreview) {

        this.renderVersion = renderVersion;
        this.stateProvider = lifecycleTracker;
        this.webViewPresenter = presenter;

        // Registers this controller as the overlay's listener, which is the route by which the
        // overlay's callbacks reach it.
        webViewPresenter.setOverlayListener(this);

        this.logger = logger;
        this.engagement = engagement;
        this.trackListener = trackListener;
        this.uiDelegate = uiDelegate;
        this.mainHandler = uiHandler;
        this.density = density;
        this.bridgeType = bridgeType;
        this.engagementCallback = engagementCallback;
        this.isPreview = isPreview;

        // On every layout pass, if the overlay's view is not the last child of its parent,
        // bringToFront moves it there, so views the app adds later cannot cover the engagement.
        // Example: a parent with children [content, overlay, banner] has the overlay at index 1,
        // not at count - 1 = 2, so it is brought to front.
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (webViewPresenter == null) return;
                View webView = webViewPresenter.getView();
                if (webView == null) return;

                ViewParent viewParent = webView.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    View lastView = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                    if (lastView != webView) {
                        webView.bringToFront();
                    }
                }
            }
        };

        // start listen on scroll change in the app.
        setScrollListener(true);

        logger.debug("EngagementController initialised");
    }
    // endregion

    //region UI Events
    @Override
    public void onDismiss() {
        logger.debug("OnDismiss - engagement dismissed from back button");

        dismiss();
    }

    @Override
    public void onError2() {
        logger.debug("OnReceivedError - received error from web-view");

        // A web-view load error tears the engagement down in the same way as a back press.
        dismiss();
    }

    /**
     * Decides whether a touch at screen coordinates absX/absY belongs to the engagement (true) or
     * passes through to the app (false). There are three cases. If nothing is displaying, the
     * controller dismisses and passes the touch through. If displaying with no touch areas yet, it
     * takes every touch. Otherwise it takes the touch when any area contains the point or an area
     * is marked full screen.
     */
    @Override
    public boolean shouldIntercept(int action, float absX, float absY) {

        // if engagement in none displaying state notify the state machine
        if (!stateProvider.getState().isDisplaying()) {
            logger.debug("ShouldIntercept - there was touch on engagement container and engagement is not " +
                    "displaying");
            // The overlay is torn down, and this touch is handed to the app.
            dismiss();
            return false;
        }

        // engagement is displaying and its render version not support touch area return true
        if (!touchAreasEnabled) {
            logger.debug("ShouldIntercept - render version not support touch area " +
                    "return true");
            return true;
        }

        // engagement is displaying and engagement is has touch areas defined. check if touch area cross touch
        boolean shouldIntercept = false;
        // The areas are OR-ed, so once one area matches, later areas cannot reset the result.
        // Example: with areas (0,0,100,100) and (200,200,300,300) and a touch at (250,250), the
        // first gives false and the second true, so the result is true. The unchecked cast assumes
        // parseTouchAreas filled the list with Rect values.
        for (Rect touchArea :
                (List<Rect>) touchAreas) {
            // Touch area is defined by engagement to be full screen
            if (touchArea.left < 0 && touchArea.top < 0 && touchArea.right < 0 && touchArea.bottom < 0) {
                logger.debug("ShouldIntercept - touch area is full screen " +
                        "return true");
                shouldIntercept = true;
                continue;
            }
            // Coordinates are truncated to int before the containment test, so a touch at (99.7,
            // 50) is tested as (99, 50).
            shouldIntercept = shouldIntercept || touchArea.contains((int) absX, (int) absY);
            logger.debug("ShouldIntercept - touch is " + (shouldIntercept ? "inside" : "outside") + "touch area");
        }

        return shouldIntercept;
    }

    /**
     * Runs once the render script reports it is ready. It detaches before attaching, so attachTo
     * always starts from a view that has no parent, wherever the overlay was before.
     */
    @Override
    public void onRendered() {
        // render script is ready on page and engagement is interactive
        stateProvider.setInteractive(true);
        logger.debug("OnViewReady - state provider set engagement display to true");

        // attach engagement to view in order to hide all views. Set the engagement overlay as top parent view
        detachEngagement();
        attachEngagement();
    }
    //endregion

    //region methods
    void dismiss() {
        logger.debug("Dismiss - started");

        setDomBuilder(false);
        setScrollListener(false);
        mainHandler.post(new SafeTask.SafeVoidTask(logger) {
            @Override
            protected String describe() {
                return "EngagementController - Dismiss Engagement";
            }

            @Override
            public void executeVoid() {
                // clear views and nullify objects
                if (webViewPresenter != null) {
                    View webView = webViewPresenter.getView();
                    // Done before destroy, while the view still reports its parent, so the
                    // listener is taken off that parent's observer.
                    if (webView != null && webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).getViewTreeObserver()
                                .removeOnGlobalLayoutListener(globalLayoutListener);
                    }
                    webViewPresenter.destroy();
                    logger.debug("Dismiss - web-view presenter destroyed");
                }

                if (trackListener != null) {
                    // Here the id is read from the top level of the engagement JSON and is null
                    // when absent. sendEngagementCallback reads engagementId from
                    // engagementPayload instead.
                    trackListener.onEngagementDismissed(
                            engagement.optString("engagementId", null));

                    logger.debug("Dismiss - track listener notified on dismiss");
                }

                // Cleared as the last step of the teardown task, after the presenter is destroyed
                // and the listener is told.
                stateProvider.setInteractive(false);
                logger.debug("Dismiss - state provider set engagement display to false");
            }
        });
    }

    /**
     * Each create() starts a new "scroll-handler" thread that is quit once the controller is built.
     */
    static class EngagementControllerFactory {

        /**
         * Builds a controller against the tracker's current activity. When there is an activity,
         * DateParser.prepareActivity runs on it and its density is read. With no activity, density
         * stays 0 and the overlay builder receives a null activity. The overlay is built as the
         * ENGAGEMENT type with the fixed tag "gpx".
         */
        EngagementController create(TrackListener trackListener, JSONObject engagement,
                                    Logger logger, UIDelegate uiDelegate,
                                    LifecycleTracker lifecycleTracker, String renderVersion,
                                    String bridgeType, BrasarioPX.EngagementCallback engagementCallback,
                                    boolean isPreview) {

            final HandlerThread scrollHandlerThread = new HandlerThread("scroll-handler");
            scrollHandlerThread.start();
            Activity activity = lifecycleTracker.getState().getActivity();

            // prepare density;
            float density = 0;
            if (activity != null) {
                DateParser.prepareActivity(activity);
                density = activity.getResources().getDisplayMetrics().density;
            }

            EngagementController controller = new EngagementController(
                    density,
                    trackListener,
                    engagement,
                    logger,
                    uiDelegate,
                    new Handler(Looper.getMainLooper()),
                    new Handler(scrollHandlerThread.getLooper()),
                    new EditorOverlay.OverlayBuilder().build(activity, "gpx", logger,
                            EditorOverlay.OverlayListener.OverlayType.ENGAGEMENT),
                    lifecycleTracker,
                    renderVersion,
                    bridgeType,
                    engagementCallback,
                    isPreview
            );
            scrollHandlerThread.quit();
            return controller;
        }
    }

    /**
     * Sends the engagement callback found in the JS properties to the app's callback handler
     */
    void sendEngagementCallback(JSONObject properties) {

        // Forwards an ENGAGEMENTCALLBACK message to the app. It returns quietly when no handler is
        // registered or the properties have no engagementCallback object. Any exception while
        // collecting the data, and any Throwable from the app's handler, leads to dismiss. A false
        // return from the handler is only logged.
        try {
            logger.debug("SendEngagementCallback - started");

            // if no callback handler do nothing
            if (engagementCallback == null) {
                logger.debug("SendEngagementCallback - no engagement callback handler");
                return;
            }

            JSONObject callbackObject = properties.optJSONObject("engagementCallback");
            if (callbackObject == null) {
                logger.debug("SendEngagementCallback - no engagementCallback in properties");
                return;
            }

            // find data
            String id = engagement.optJSONObject("engagementPayload").optString("engagementId");
            String name = engagement.optJSONObject("engagementPayload").optString("engagementName");
            String title = callbackObject.optString("title");
            // The key read is actionsType, spelled with an s. optString yields an empty string for
            // any missing key, so every string field here is non-null.
            String actionType = callbackObject.optString("actionsType");
            String rawString = callbackObject.optString("rawString");
            String slideName = callbackObject.optString("screenName");
            String slideClass = callbackObject.optString("screenClass");
            ScreenEventData screenEventData = new ScreenEventData(slideName).
                    putScreenClass(slideClass);
            JSONObject params = callbackObject.optJSONObject("params");

            // Copies each params entry one to one into extra. A missing params object leaves extra
            // empty rather than null.
            ValueMap extra = new ValueMap();
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    extra.put(key, params.opt(key));
                }
            }

            // create data for callback
            EngagementMetaData engagementMetaData = new EngagementMetaData(name, id, screenEventData, title,
                    rawString, actionType, extra);

            // handle callback handle
            try {
                // The inner catch keeps a failure inside the app's handler apart from data errors
                // in the log; both end in dismiss.
                if (engagementCallback.onCallback(engagementMetaData)) {
                    logger.debug("SendEngagementCallback - engagement callback handled.");
                } else {
                    // Client has not handled callback
                    logger.debug("SendEngagementCallback - engagement callback did not handled.");
                }
            } catch (Throwable t) {
                logger.debug("SendEngagementCallback - engagement callback sent well but failed while handled." +
                        " %s", t);

                dismiss();
            }

            // Reached also after a handler exception, because the inner catch does not rethrow; in
            // that case dismiss has already been called.
            logger.debug("SendEngagementCallback - callback sent with. %s", engagementMetaData.toString());
        } catch (Throwable e) {
            logger.debug("SendEngagementCallback - failed to send engagement callback. %s", e);

            dismiss();
        }
    }

    /**
     * This method first try to extract the touch area coordinates from the DTO and post it to be drawn.
     */
    void onTouchAreasChange(JSONObject params) {
        // Replaces the touch areas with the list that DateParser.parseTouchAreas builds from
        // params, the overlay's top bound and the density. shouldIntercept then tests raw touches
        // against that list. A null params or presenter leaves the old areas in place.
        logger.debug("OnTouchAreasChange - started");

        if (webViewPresenter == null || params == null) {
            return;
        }

        touchAreas.clear();
        touchAreas = DateParser.parseTouchAreas(params, webViewPresenter.getBounds().top, density);
        logger.debug("OnTouchAreasChange - touch area created successfully");
    }

    /**
     * This method turn on or of the dom builder to drawn the view hierarchy and post it back to javascript.
     */
    void setDomBuilder(boolean shouldStart) {
        // With no UIDelegate, both start and stop do nothing. On start, each JSONObject the
        // delegate reports is wrapped as {action: CREATE_NATIVE_DOM, params: response} and posted
        // to the page. Null responses and JSON errors are only logged. dismiss always calls this
        // with false.
        if (uiDelegate == null) {
            return;
        }

        if (shouldStart) {
            uiDelegate.startDomBuilder(new UIDelegate.Callback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    logger.debug("OnDomBuilderResponse - started");

                    if (response != null) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("action", "CREATE_NATIVE_DOM");
                            object.put("params", response);
                            postCallback(object.toString());

                            logger.debug("OnDomBuilderResponse - object post successfully");
                        } catch (JSONException e) {
                            logger.debug("OnDomBuilderResponse - failed failed to generate object. %s", e);
                        }
                    } else {
                        logger.debug("OnDomBuilderResponse - failed to post callback response is null");
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
            logger.debug("SetDomBuilder - dom builder started");
        } else {
            uiDelegate.stopDomBuilder();
            logger.debug("SetDomBuilder - dom builder stopped");
        }

    }

    /**
     * This method registered scroll change listener to the app and notify the web-view when scroll change occurred.
     */
    void setScrollListener(boolean shouldStart) {
        // Each true or false the delegate reports becomes a NATIVE_SCROLL_CHANGE_LISTENER message
        // through postScrollChange. The listener is started in the constructor and stopped in
        // dismiss.
        if (uiDelegate == null) {
            return;
        }

        if (shouldStart) {
            uiDelegate.startScrollListener(new UIDelegate.Callback<Boolean>() {
                @Override
                public void onResponse(Boolean response) {
                    // The response is a boxed Boolean; passing it into postScrollChange's boolean
                    // parameter unboxes it, which throws if the delegate passes null.
                    postScrollChange(response);
                }

                @Override
                public void onError(Exception e) {
                }
            });
            logger.debug("SetScrollListener - scroll listener added");
        } else {
            uiDelegate.stopScrollListener();
            logger.debug("SetScrollListener - scroll listener removed");
        }
    }

    /**
     * The activity came back: a shown engagement is attached to it again.
     */
    void onResume() {
        // Detaching before attaching lets the re-attach work whether or not onPause already
        // detached it. attachEngagement then takes the tracker's current activity as the new host.
        if (stateProvider.getState().isDisplaying()) {
            detachEngagement();
            attachEngagement();
        }
    }

    /**
     * The activity went away: a shown engagement leaves it until onResume.
     */
    void onPause() {
        // Only a displaying engagement is detached. The presenter is kept rather than destroyed,
        // so onResume can attach it again.
        if (stateProvider.getState().isDisplaying()) {
            detachEngagement();
        }
    }

    /**
     * A screen change in the app is forwarded to the page as a scope change.
     */
    void onScreenChanged() {
        sendScopeChange();
    }

    /**
     * Posts {action: SCOPE_CHANGE, params: {screenName, screenClass}}, built from the tracker's
     * current screen. With no screen data nothing is sent, and a JSON error drops the message
     * without a log.
     */
    void sendScopeChange() {
        ScreenEventData screenEventData = stateProvider.getState().getScreenData();

        if (screenEventData != null) {

            try {
                JSONObject callback = new JSONObject();
                callback.put("action", "SCOPE_CHANGE");
                JSONObject params = new JSONObject();
                params.put("screenName", screenEventData.screenName());
                params.put("screenClass", screenEventData.screenClass());
                callback.put("params", params);

                postCallback(callback.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Maps true to STARTED and false to FINISHED. For example, true posts {action:
     * NATIVE_SCROLL_CHANGE_LISTENER, params: {scrollState: STARTED}}.
     */
    void postScrollChange(boolean state) {
        try {
            logger.debug("PostScrollChange - started");

            final JSONObject scrollPayloadObject = new JSONObject();
            final JSONObject scrollChangeObject = new JSONObject();

            String scrollState = state ? "STARTED" : "FINISHED";
            scrollPayloadObject.put("scrollState", scrollState);

            logger.debug("PostScrollChange - scroll state is - " + scrollState);

            scrollChangeObject.put("action", "NATIVE_SCROLL_CHANGE_LISTENER");
            scrollChangeObject.put("params", scrollPayloadObject);

            postCallback(scrollChangeObject.toString());

            logger.debug("PostScrollChange - object post successfully");
        } catch (JSONException e) {
            logger.debug("PostScrollChange - failed to create object. %s", e);
        }

    }

    /**
     * Will send the callback object to the web-view
     */
    void postCallback(final String callback) {
        // Hands a JSON string to the page's window.ui.pxGuidePostCallback on the main thread. The
        // SafeTask returns the string from doWork and evaluates it in onResult. The presenter is
        // checked both at call time and when the task runs. A null presenter at call time leads to
        // dismiss instead.
        logger.debug("PostCallback - started");

        if (webViewPresenter != null) {
            mainHandler.post(new SafeTask(logger) {
                @Override
                protected String describe() {
                    return "EngagementController - post Callback";
                }

                @Override
                public void onResult(Object callback) {
                    handleCallback((String) callback);
                }

                @Override
                protected String doWork() {
                    return callback;
                }

                public void handleCallback(String callback) {
                    if (callback != null && webViewPresenter != null) {
                        // The string is inserted unquoted, so it must be JSON text. For example,
                        // {"action":"SCOPE_CHANGE"} yields
                        // window.ui.pxGuidePostCallback({"action":"SCOPE_CHANGE"});
                        String statement = String.format("window.ui.pxGuidePostCallback(%s);", callback);
                        webViewPresenter.evaluateJavascript(statement);

                        logger.debug("PostCallback - callback post successfully");
                    }
                }
            });
        } else {
            logger.debug("PostCallback - failed post callback webViewPresenter is null");

            dismiss();
        }
    }

    /**
     * The method parsing the message incoming from JS and handle it by action.
     */
    @Override
    public void handleJsMessage(String message) {

        // Entry point for messages from the page. Invalid JSON, an action name not in
        // TrackListener.ActionType, or any other exception leads to dismiss. CLOSEWEBVIEW
        // dismisses even without properties; every other action is ignored unless a properties
        // object is present.
        logger.debug("HandleJSMessage - started");

        try {
            JSONObject messageObject = new JSONObject(message);
            String actionString = messageObject.optString("action");

            if (actionString == null) {
                throw new Exception("Could not find action on payload");
            }

            TrackListener.ActionType action;
            try {
                // The name is upper-cased with Locale.US so the result does not depend on the
                // device locale. For example, "touch_area" becomes TOUCH_AREA and matches.
                action = TrackListener.ActionType.valueOf(actionString.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                logger.debug("HandleJSMessage - action value is unknown: %s", actionString);
                throw e;
            }
            JSONObject properties = messageObject.optJSONObject("properties");

            // The dismiss request is handled before checking for properties.
            if (action == TrackListener.ActionType.CLOSEWEBVIEW) {
                logger.debug("HandleJSMessage - dismiss engagement from web-view command");

                dismiss();
            } else if (properties != null) {
                // Actions without a case here, such as ENGAGEMENTVIEWED, do nothing in the switch
                // but can still be tracked below.
                switch (action) {
                    case OPENEXTERNALLINK: {
                        // Launch target in external web browser
                        if (webViewPresenter != null && webViewPresenter.getView() != null) {
                            // The link is opened with the web view's context. Without a view
                            // nothing is opened, though the handled message is still logged.
                            DateParser.openExternalLink(properties, webViewPresenter.getView().getContext());
                        }

                        logger.debug("HandleJSMessage - OPEN_EXTERNAL_LINK event handled");
                    }
                    break;
                    case TOUCH_AREA: {
                        // Set before parsing, so from the first TOUCH_AREA on, shouldIntercept
                        // stops taking every touch and tests the areas instead.
                        touchAreasEnabled = true;
                        onTouchAreasChange(properties);

                        logger.debug("HandleJSMessage - TOUCH_AREA event handled");
                    }
                    break;
                    case START_DOM_PARSER: {
                        setDomBuilder(true);

                        logger.debug("HandleJSMessage - START_DOM_PARSER event handled");
                    }
                    break;
                    case STOP_DOM_PARSER: {
                        setDomBuilder(false);

                        logger.debug("HandleJSMessage - STOP_DOM_PARSER event handled");
                    }
                    break;
                    case ENGAGEMENTCALLBACK: {
                        sendEngagementCallback(properties);
                    }
                    break;
                    default:
                        break;
                }

                // track event if needed
                String trackingType = properties.optString("trackingType");
                if (trackingType != null && !trackingType.isEmpty()) {
                    trackListener.onTrackEvent(engagement, action, properties);

                    logger.debug("HandleJSMessage - trackListener notified on event");
                }
            }
        } catch (Exception e) {
            logger.debug("HandleJSMessage - failed to handle message. %s", e);

            dismiss();
        }
    }

    /**
     * This method generating the render object with all relevant data to display the render scripts.
     * On any failure scenario we return null
     */
    private JSONObject generateRenderObject() {

        // Builds {content, params} for the render script. content is engagementPayload.content
        // passed through as is; params carries the platform, notch heights, initial orientation,
        // editing flag, bridge type, optional screenInfo and versions. It returns null when the
        // activity, engagement, payload or content is missing, or on a JSON error; render treats
        // null as a failure.
        logger.debug("RenderObject - generate started");

        // checks the relevant objects not null
        Activity activity = stateProvider.getState().getActivity();
        if (activity == null) {
            logger.debug("RenderObject - failed because activity is null");
            return null;
        }
        if (engagement == null) {
            logger.debug("RenderObject - failed because engagement is null");
            return null;
        }
        if (engagement.optJSONObject("engagementPayload") == null) {
            logger.debug("RenderObject - failed because engagementPayload is null");
            return null;
        }
        if (engagement.optJSONObject("engagementPayload").optJSONObject("content") == null) {
            logger.debug("RenderObject - failed because content is null");
            return null;
        } else {
            logger.debug("RenderObject - engagement content is valid");
        }

        try {
            JSONObject content = engagement.optJSONObject("engagementPayload").optJSONObject("content");
            JSONObject renderObject = new JSONObject();

            // Get orintation status and if notch
            Configuration configuration = activity.getResources().getConfiguration();
            // Any orientation other than landscape, including undefined, counts as portrait.
            boolean isScreenPortrait;
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isScreenPortrait = false;
            } else {
                isScreenPortrait = true;
            }
            boolean isNotchEnabled = false;

            int portraitNotchHeight = 0;
            int landscapeNotchHeight = 0;

            // Notch values are computed only on API 27 (O_MR1) and later; below that, both stay 0
            // and isNotchEnabled stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // This is true when the window has FLAG_FULLSCREEN set.
                isNotchEnabled = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0;
                final float density = activity.getResources().getDisplayMetrics().density;

                Rect visibleFrame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

                // The smaller edge of each opposite pair of the visible frame is taken as a pixel
                // inset and divided by density to give dp. Example in portrait: top 72, bottom
                // 2200, left 0, right 1080 and density 3.0 give portraitNotchHeight 72 / 3 = 24
                // and landscapeNotchHeight 0 / 3 = 0.
                if (isScreenPortrait) {
                    int screenHeight = Math.min(visibleFrame.top, visibleFrame.bottom);
                    int screenWidth = Math.min(visibleFrame.left, visibleFrame.right);

                    portraitNotchHeight = (int) (screenHeight / density);
                    landscapeNotchHeight = (int) (screenWidth / density);
                } else {
                    // In landscape the pairs swap roles: top and bottom feed landscapeNotchHeight,
                    // and left and right feed portraitNotchHeight.
                    int screenWidth = Math.min(visibleFrame.top, visibleFrame.bottom);
                    int screenHeight = Math.min(visibleFrame.left, visibleFrame.right);

                    landscapeNotchHeight = (int) (screenWidth / density);
                    portraitNotchHeight = (int) (screenHeight / density);
                }

                if (isNotchEnabled) {
                    // if Notch enabled when get the visible frame we don't have the notch.
                    // set notch value to zero since absence of notch.
                    landscapeNotchHeight = 0;
                }
            }

            // Prepare all render params
            JSONObject renderParams = new JSONObject();
            JSONObject versions = new JSONObject();

            // Put relevant data to render
            renderParams.put("platform", "ANDROID");
            renderParams.put("portraitNotchHeight", portraitNotchHeight);
            renderParams.put("landscapeNotchHeight", landscapeNotchHeight);
            renderParams.put("isInitialOrientationPortrait", isScreenPortrait);
            renderParams.put("isEditing", stateProvider.getState().isEditing());
            renderParams.put("bridgeType", bridgeType);

            // Add current screen info for JS
            ScreenEventData screenEventData = stateProvider.getState().getScreenData();
            if (screenEventData != null) {
                JSONObject screenObject = new JSONObject();
                screenObject.put("screenName", screenEventData.screenName());
                screenObject.put("screenClass", screenEventData.screenClass());
                renderParams.put("screenInfo", screenObject);
            }

            // Add versioning info:
            // 1. render version
            // 2. SDK version
            // 3. App package version


            try {
                // The sdk and render entries are put only after getPackageInfo succeeds. A
                // NameNotFoundException therefore leaves versions empty, yet the render object is
                // still built.
                PackageManager manager = activity.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        activity.getPackageName(), 0);

                versions.put("sdk", BrasarioPX.SDK_VERSION);
                versions.put("render", renderVersion);
                versions.put("app", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                logger.debug("RenderObject - failed to get PackageName");
            }

            renderParams.put("versions", versions);
            renderObject.put("content", content);
            renderObject.put("params", renderParams);

            return renderObject;
        } catch (JSONException e) {
            logger.debug("RenderObject - failed to generate RenderObject. %s", e);

            return null;
        }
    }

    /**
     * This Method will check if app engagement setup properly - will inflate it or revert the engagement
     */
    void attachEngagement() {
        // Initializes the overlay for the tracker's current activity, adds it to a root layout and
        // registers the global layout listener there. A missing presenter, a missing activity or
        // no root layout all fall through to dismiss; only the success path returns early.
        logger.debug("AttachEngagement - started");

        Activity activity = stateProvider.getState().getActivity();

        if (webViewPresenter != null && activity != null) {
            webViewPresenter.initialize(activity, isPreview);

            // try and get the root layout
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup rootLayout = (ViewGroup) activity.findViewById(android.R.id.content);

            // Not all apps have framended Layout root views, walk the hierarchy looking a good candidate. Window's
            // decorded root view will not work
            if (rootLayout != null && decor != null && rootLayout != decor) {
                ViewParent tempView = rootLayout.getParent();
                while (tempView != null && ((ViewGroup) tempView).getParent() != null &&
                        ((ViewGroup) tempView).getParent() != decor) {
                    if (tempView instanceof FrameLayout) {
                        rootLayout = (ViewGroup) tempView;
                        break;
                    }
                    tempView = tempView.getParent();
                }
            }

            // if no root layout fail the operation
            if (rootLayout == null) {
                logger.debug("AttachEngagement - failed to attach engagement " +
                        "root view is null");
            } else {
                // add the engagement as top of the hierarchy
                webViewPresenter.attachTo(rootLayout);

                // add global listener to rootLayout in order to get notification as the layout changes
                ViewTreeObserver observer = rootLayout.getViewTreeObserver();
                // The same listener instance is removed again in detachEngagement and in dismiss.
                observer.addOnGlobalLayoutListener(globalLayoutListener);

                logger.debug("AttachEngagement - attached engagement successfully");

                return;
            }
        } else {
            logger.debug("AttachEngagement - failed to attach engagement");
        }

        // attach engagement failed so revert.
        dismiss();
    }

    /**
     * This method will detach the engagement from its root view parent.
     */
    void detachEngagement() {

        // Removes the overlay from its parent and unregisters the layout listener from that
        // parent's observer. The presenter is kept so it can be attached later. With no presenter
        // or no view, it calls dismiss instead.
        logger.debug("DetachEngagement - started");

        // remove the UI root and clear the held reference
        if (webViewPresenter == null || webViewPresenter.getView() == null) {
            logger.debug("DetachEngagement - failed to detach engagement");

            dismiss();
        } else {
            View uiRoot = webViewPresenter.getView();

            ViewParent parent = uiRoot.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;

                // remove global layout listener
                ViewTreeObserver observer = viewGroup.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(globalLayoutListener);
            }

            // Detach engagement
            webViewPresenter.detach();

            logger.debug("DetachEngagement - detach engagement successfully");
        }
    }

    void display(final File renderDir, final File zipFile, final File indexFile) {

        // Starts showing an engagement. If one is already displaying, dismiss is called. Otherwise
        // the render files are prepared, and render runs now, or after 1000 ms on the main handler
        // when there is no live activity yet.
        logger.debug("Display - started");

        if (stateProvider.getState().isDisplaying()) {
            logger.debug("Display - failed engagement is already displaying");

            // There's already an active engagement
            dismiss();
        } else {
            // prepare of render objects if needed
            StrictMode.ThreadPolicy originalStrictMode = StrictMode.allowThreadDiskReads();
            boolean ready = prepare(renderDir, zipFile);
            StrictMode.setThreadPolicy(originalStrictMode);
            if (!ready) {
                // Failed to load template html
                logger.debug("Display - failed render code not ready");
                dismiss();
                return;
            }
            logger.debug("Display - render code is ready and no engagement is displaying");
            Activity activity = stateProvider.getState().getActivity();
            if (activity != null && !activity.isFinishing()) {
                logger.debug("Display - activity is valid start render");
                render(indexFile);
            } else {
                logger.debug("Display - activity is not valid wait for delay to start render");
                // Possible that the engagement came from background thread so activity is not running yet.
                mainHandler.postDelayed(new SafeTask.SafeVoidTask(logger) {
                    @Override
                    protected String describe() {
                        return "EngagementController - Starting render";
                    }

                    @Override
                    public void executeVoid() {
                        logger.debug("Display - start render after delay");
                        render(indexFile);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Uses double-checked locking on the class; any non-empty render directory counts as ready,
     * and a failed unzip clears the directory so a later call unzips again.
     */
    private boolean prepare(final File renderDir, final File zipFile) {
        // Returns true when renderDir already has an entry, or when the unzip leaves at least one.
        // It returns false when the directory cannot be created or the unzip throws.
        logger.debug("Prepare - started");

        // Return if render files are already unzipped
        if (renderFilesReady) {
            logger.debug("Prepare - render files ready");
            return true;
        } else {
            logger.debug("Prepare - render files not ready");
        }

        synchronized (EngagementController.class) {
            // Return if files already ready after get inside synchronised block
            if (renderFilesReady) {
                logger.debug("Prepare - render files ready");
                return true;
            }

            // Ensure that directory for unzipped files ready, return on failure
            if (!renderDir.exists()) {
                // mkdir creates only the last path segment, so a missing parent makes it fail.
                // renderFilesReady is known to be false at this point, so the call returns false.
                if (!renderDir.mkdir()) {
                    logger.debug("Prepare - render dir not exist");

                    return renderFilesReady;
                }
            }

            // Check if files already unzipped and set flag
            String[] unzippedFileList = renderDir.list();
            // Example: a listing with a single file sets the static flag, and from then on every
            // call returns before taking the lock.
            if (unzippedFileList != null && unzippedFileList.length > 0) {
                renderFilesReady = true;
                logger.debug("Prepare - render files ready");
                return true;
            } else {
                logger.debug("Prepare - render dir exist but files didn't unzipped yet");
            }

            // Try to unzip the files and set flag if successful
            try {
                // Success is judged by listing the directory afterwards, not by anything the unzip
                // call returns.
                DateParser.unzip(zipFile.getAbsolutePath(), renderDir.getAbsolutePath());

                // update the flag and return it
                unzippedFileList = renderDir.list();
                logger.debug((unzippedFileList != null && unzippedFileList.length > 0) ?
                        "Prepare - files unzipped successfully and render files ready" :
                        "Prepare - unzip failed");

                return unzippedFileList != null && unzippedFileList.length > 0;
            } catch (final IOException e) {
                logger.debug("Prepare - unzip failed. %s", e);
                deleteContents(renderDir);

                return false;
            }
        }

    }

    /**
     * Recursively empties dir depth-first, clearing each subdirectory before deleting it, and
     * keeps dir itself. Delete failures are ignored. A null listing, which File.listFiles gives
     * for a non-directory or an I/O error, stops the call quietly.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteContents(file);
            file.delete();
        }
    }

    /**
     * Checks the index file and the activity, builds the render object, then posts the web-view
     * setup; any failed check leads to dismiss. The RenderWebViewClient gets the render object and
     * this controller as its RenderListener, which is how onRendered is reached.
     */
    private void render(final File indexFile) {
        logger.debug("Render - started");
        Activity activity = stateProvider.getState().getActivity();

        StrictMode.ThreadPolicy originalStrictMode = StrictMode.allowThreadDiskReads();
        boolean isInValidIndex = indexFile == null || !indexFile.exists();
        StrictMode.setThreadPolicy(originalStrictMode);

        if (isInValidIndex) {
            logger.debug("Render - failed because indexFile not exist");
            dismiss();
            return;
        }

        if (activity == null || activity.isFinishing()) {
            logger.debug("Render - failed because activity is not valid");
            dismiss();
            return;
        }

        // Create render Object to render
        final JSONObject renderObject = generateRenderObject();
        if (renderObject == null) {
            logger.debug("Render - failed because renderObject is null");
            dismiss();
            return;
        }

        logger.debug("Render - renderObject and activity is valid");

        // View.post on the decor view runs the task on the UI thread, and if the view is not yet
        // attached the task waits until it is.
        View rootView = activity.getWindow().getDecorView();
        rootView.post(new SafeTask.SafeVoidTask(logger) {
            @Override
            protected String describe() {
                return "EngagementController - loading render";
            }

            @Override
            public void executeVoid() {
                logger.debug("Render - root view is now displaying");

                webViewPresenter.setWebViewClient(new RenderWebViewClient(renderObject, EngagementController.this));
                webViewPresenter.loadUrl("file:///" + indexFile);

                logger.debug("Render - web-view started to load url");
            }
        });
    }
    //endregion
}
