/*
 * Bridges an Android WebView to the BrasarioPX SDK. It injects a JavaScript bundle into the page
 * and relays commands in both directions. Outgoing messages are JSON envelopes passed to
 * window.gpxSdkToJS. Incoming ones arrive through postMessage as numbered command types that
 * configure, launch or drive the SDK and answer pending requests. The web view is held only
 * weakly, and every outgoing path checks that it is still alive. The bundle is copied into a cache
 * directory, refreshed from a remote file when the SDK config names a newer version, and reloaded
 * into the page. Frame, safe-area and configuration updates are pushed whenever layout or page
 * state changes.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brasario.px.mobile.internal.DateParser;

/**
 * Acts as the SDK's UI delegate for web content, its engagement callback and its exception
 * handler, so SDK events and errors are forwarded into the page as well.
 */
class WebViewDelegate implements UIDelegate, BrasarioPX.EngagementCallback, BrasarioPX.ExceptionHandler {

    /**
     * Set to true in the constructor and never changed afterwards.
     */
    private final boolean initialized;
    /**
     * True when the page still needs an update_configurations message. It is set on attach (if the
     * shared SDK is initialized) and on each page load, and cleared only after the message is sent
     * in response to a JS state report.
     */
    private boolean configPending;
    /**
     * Starts as a silent logger and is replaced by an SDK sub-logger once setSdk receives an
     * instance.
     */
    private Logger log;
    /**
     * May stay null until setSdk runs; getSdk falls back to BrasarioPX.with() in that case.
     */
    private BrasarioPX sdk;

    /**
     * Private files subdirectory "gpx", where downloaded bundles are written; null until
     * prepareBundleFile succeeds.
     */
    private File gpxFilesDir = null;
    /**
     * Cache subdirectory "gpx_cache" holding the bundle.js copy that is injected into pages.
     */
    private File gpxCacheDir = null;
    /**
     * The cached bundle that loadJsBundle reads; set once by prepareBundleFile and reset to null
     * if the copy fails.
     */
    private File bundleFile = null;
    /**
     * Last boolean state reported by the page in a type 0 message; the configuration is only sent
     * while this is true.
     */
    boolean jsState = false;
    /**
     * Display density of the attached web view. It converts physical pixels to CSS pixels when
     * sending and back when receiving; it stays 0 until a web view is attached.
     */
    private float density = 0.0f;
    /**
     * Weak so this delegate does not keep a destroyed web view alive; getWebView clears it once
     * the referent is collected.
     */
    private WeakReference webViewRef;
    /**
     * Thread and handler for the DOM polling loop; both are created lazily in startDomBuilder and
     * dropped when polling stops.
     */
    private HandlerThread domBuilderThread;
    private Handler domBuilderHandler;
    /**
     * Background handler used for page-load handling and bundle preparation, so file I/O stays off
     * the caller's thread.
     */
    private final Handler webHandler;
    private final HandlerThread webThread;
    /**
     * Receives type 6 replies; polling continues only while this is non-null.
     */
    private UIDelegate.Callback domCallback;
    /**
     * Single-slot pending callbacks for position and view-structure requests. A new request
     * overwrites an unanswered one, and the matching reply (type 8 or 9) clears it.
     */
    private UIDelegate.Callback viewRectCallback;
    private UIDelegate.Callback viewStructureCallback;
    /**
     * Receives tap interactions reported by the page (type 5); set by
     * startTrackingUserInteractions.
     */
    private UIDelegate.InteractionReport interactionReport;
    private final BuilderFactory builderFactory;

    /**
     * A null factory is replaced with the default BuilderFactory. The web-handler thread is
     * started here and never stopped within this class.
     */
    WebViewDelegate(BuilderFactory builderFactory) {
        initialized = true;
        log = Logger.with(LogLevel.NONE);
        configPending = false;
        this.builderFactory = builderFactory != null ? builderFactory : new BuilderFactory();
        webThread = new HandlerThread("web-handler");
        webThread.start();
        webHandler = new Handler(webThread.getLooper());
    }

    @Override
    public String getContainerViewClass() {
        // Reports the runtime class of the held web view, so subclasses are named as such; with no
        // live web view it returns the name of android.webkit.WebView.
        WebView webView = getWebView();
        Class targetClass = WebView.class;
        if (webView != null) {
            targetClass = webView.getClass();
        }
        return targetClass.getName();
    }

    @Override
    public void getViewAtPosition(Point position, UIDelegate.Callback callback) {
        // Converts the screen point to CSS pixels and asks the page for the element there. The
        // answer arrives later as a type 9 message and goes to viewStructureCallback; only
        // failures are reported synchronously.
        Exception e = null;
        WebView webView = getWebView();
        if (webView == null) {
            e = new Exception("WebView released");
        } else {
            try {
                JSONObject message = new JSONObject();
                // Divides by density to get CSS pixels; for example, with density 2.0 a touch at
                // x=300 is sent as 150.0.
                message.put("x", position.x / density);
                message.put("y", position.y / density);
                final JSONObject messageObject = createJsMessage("get_element_at_postion", true, null, message);
                if (messageObject != null) {
                    // The callback is stored only once the message exists, so a failed envelope
                    // leaves any earlier pending callback in place.
                    viewStructureCallback = callback;
                    sendToJs(messageObject);
                }
                // Returning here keeps callback.onError from running on the success path; only the
                // released-view and JSON-error paths reach it.
                return;
            } catch (JSONException parseError) {
                e = parseError;
                log.debug("Error getting view by position");
            }
        }
        callback.onError(e);
    }

    @Override
    public void getViewPosition(JSONObject selector, UIDelegate.Callback callback) {
        // Sends the caller's selector to the page unchanged. The rectangle comes back as a type 8
        // message, scaled back to physical pixels there.
        WebView webView = getWebView();
        if (webView == null) {
            callback.onError(new Exception("WebView released"));
        } else {
            final JSONObject messageObject = createJsMessage("get_element_postion", true, null, selector);
            if (messageObject != null) {
                viewRectCallback = callback;
                sendToJs(messageObject);
            }
        }
    }

    @Override
    public void onExceptionOccurred(String function, ValueMap parameters, String message) {
        try {
            ValueMap args = new ValueMap();
            args.put("functionName", function);
            args.put("properties", parameters);
            args.put("errorMessage", message);
            final JSONObject messageObject = createJsMessage("error_callback", true, null, args.toJsonObject());
            if (messageObject != null) {
                sendToJs(messageObject);
            }
        } catch (Throwable t) {
            //ignore
        }
    }

    /**
     * Lazily turns the JSON view elements and rectangle reported by the page into the SDK's tree
     * form. It is used for tap reports and view-structure replies.
     */
    private static class ViewTreeBuilder implements UIDelegate.TreeBuilder {

        private final String topViewClass;
        private final JSONArray viewElements;
        private final JSONObject rectJson;
        private final float scale;
        private Rect frame = null;

        public ViewTreeBuilder(String className, JSONArray viewElements, JSONObject rectJson, float scale) {
            this.topViewClass = className;
            this.viewElements = viewElements;
            this.rectJson = rectJson;
            this.scale = scale;
        }

        /**
         * Accepts the two numeric types JSONObject yields for numbers here, Integer and Double
         * (truncated). Anything else, including null or a Long, yields -1.
         */
        static int toInt(Object object) {
            int value = -1;
            if (object instanceof Integer) {
                value = (Integer) object;
            } else if (object instanceof Double) {
                value = ((Double) object).intValue();
            }
            return value;
        }

        @Override
        public List<ValueMap> build() {
            // Each element is converted to a ValueMap in order; a null element array yields an
            // empty list rather than null.
            List<ValueMap> viewStructure = new ArrayList<>();
            if (viewElements != null) {
                for (int i = 0; i < viewElements.length(); i++) {
                    viewStructure.add(DateParser.toValueMap(viewElements.optJSONObject(i)));
                }
            }
            return viewStructure;
        }

        @Override
        public Rect getFrame() {
            // The frame is computed once and cached; it stays null when no rectangle was reported.
            if (frame == null && rectJson != null) {
                // Each value is scaled from CSS to physical pixels and truncated. For example,
                // x=10, y=20, width=100, height=50 at scale 2.0 give Rect(20, 40, 220, 140).
                int x = (int) (toInt(rectJson.opt("x")) * scale);
                int y = (int) (toInt(rectJson.opt("y")) * scale);
                int w = (int) (toInt(rectJson.opt("width")) * scale);
                int h = (int) (toInt(rectJson.opt("height")) * scale);

                frame = new Rect(x, y, w + x, h + y);
            }
            return frame;
        }

        @Override
        public String getTopViewClass() {
            return topViewClass;
        }
    }

    /**
     * Clears the held SDK whenever a non-null instance is passed, whether or not it is the one
     * currently held.
     */
    void releaseSdk(BrasarioPX sdk) {
        if (sdk != null) {
            this.sdk = null;
        }
    }

    /**
     * Runs 1 ms later on the web handler. If the web view is still alive, it marks the
     * configuration as pending and re-injects the bundle, so a freshly loaded page gets both the
     * script and its settings again.
     */
    public void onPageLoadFinished() {
        webHandler.postDelayed(new SafeTask<WebView>(log) {
            @Override
            protected String describe() {
                return "post page load finished";
            }

            @Override
            protected WebView doWork() {
                return getWebView();
            }

            @Override
            protected void onResult(WebView value) {
                if (value != null) {
                    configPending = true;
                    injectWebDelegate(value);
                }
            }
        }, 1);
    }

    /**
     * Returns the live web view or null, dropping the weak reference once it has been cleared so
     * later calls skip the lookup.
     */
    private WebView getWebView() {
        WebView result = null;
        if (webViewRef != null) {
            if (webViewRef.get() != null) {
                result = (WebView) webViewRef.get();
            } else {
                webViewRef = null;
            }
        }
        return result;
    }

    /**
     * Detaches only when the given view is the one currently held, so releasing a stale view
     * leaves a newer attachment intact.
     */
    public void releaseWebView(WebView webView) {
        if (webView != null) {
            WebView localWebView = getWebView();
            if (localWebView == webView) {
                webViewRef = null;
            }
        }
    }

    /**
     * Attaching the same instance again does nothing. A different view replaces the old reference,
     * then gets JavaScript enabled, the gpxjs interface, the bundle and layout tracking.
     */
    public void attachWebView(WebView webView) {
        final WebView localWebView = getWebView();
        if (localWebView != webView) {
            webViewRef = new WeakReference(webView);
            // Density is read here, before any message is built, because every coordinate
            // conversion divides or multiplies by it.
            density = webView.getResources().getDisplayMetrics().density;

            // With an SDK already initialized, the page must receive its configuration once the
            // bundle reports it is ready.
            if (BrasarioPX.sharedInstance != null && BrasarioPX.sharedInstance.initialized) {
                configPending = true;
            }

            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            // Exposes this object to page scripts as window.gpxjs, so the bundle can call
            // postMessage.
            webView.addJavascriptInterface(this, "gpxjs");
            injectWebDelegate(webView);
            // Each layout change schedules a frame update 10 ms later, so the page learns its new
            // position and size after the layout settles.
            webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    DateParser.handlerFor(webView).postDelayed(new SafeTask.SafeVoidTask(log) {
                        @Override
                        protected String describe() {
                            return null;
                        }

                        @Override
                        protected void executeVoid() {
                            sendFrameUpdate();
                        }
                    }, 10);
                }
            });
            // One extra frame update 100 ms after attaching covers the first layout, which may
            // have happened before the listener was added.
            DateParser.handlerFor(webView).postDelayed(new SafeTask.SafeVoidTask(log) {
                @Override
                protected String describe() {
                    return null;
                }

                @Override
                protected void executeVoid() {
                    sendFrameUpdate();
                }
            }, 100);
        }
    }

    void setSdk(BrasarioPX sdk) {
        if (sdk != null) {
            this.sdk = sdk;
            log = sdk.getLogger().subLog("WebUIDelegate");
        }
    }

    /**
     * Builds the envelope {action, status, message?, params?}. The error and params keys are
     * omitted when null, and null is returned if JSON construction fails, which every caller
     * checks.
     */
    private JSONObject createJsMessage(String action, boolean status, String error, JSONObject args) {
        try {
            JSONObject message = new JSONObject();
            message.putOpt("action", action);
            message.putOpt("status", status);
            if (error != null) {
                message.putOpt("message", error);
            }
            if (args != null) {
                message.putOpt("params", args);
            }
            return message;
        } catch (JSONException parseError) {
            log.debug("Creating JS Message failed");
        }
        return null;
    }

    /**
     * Serialises the envelope into a call to window.gpxSdkToJS and evaluates it through the
     * handler obtained for the web view. Nothing is sent without a live view, and the script's
     * return value is only logged.
     */
    private void sendToJs(JSONObject message) {
        final WebView webView = getWebView();
        if (webView != null && message != null) {
            final String script = "window.gpxSdkToJS(" + message + ");";
            DateParser.handlerFor(webView).post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, new ValueCallback() {
                        public void logValue(String value) {
                            log.verbose("onReceiveValue: " + value);
                        }

                        @Override
                        public void onReceiveValue(Object value) {
                            logValue((String) value);
                        }
                    });
                }
            });
        }
    }

    /**
     * Reports the web view's on-screen frame and safe-area insets to the page in CSS pixels as an
     * update_web_view_frame action.
     */
    private void sendFrameUpdate() {
        WebView webView = getWebView();
        if (webView != null) {
            int top, left, bottom, right;
            top = left = bottom = right = 0;
            int[] loc = new int[2];
            JSONObject params = new JSONObject();
            JSONObject insets = new JSONObject();
            // Display cutout safe insets exist only from API 28 (P); below that, or without insets
            // or a cutout, all four values stay 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets windowInsets = webView.getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        top = displayCutout.getSafeInsetTop();
                        left = displayCutout.getSafeInsetLeft();
                        bottom = displayCutout.getSafeInsetBottom();
                        right = displayCutout.getSafeInsetRight();
                    }
                }
            }
            // When no cutout inset was found and the view is attached, the edges of the window's
            // visible display frame are used instead.
            if (top == 0 && left == 0 && bottom == 0 && right == 0 &&
                    webView.isAttachedToWindow()) {
                Rect displayFrame = new Rect();
                webView.getWindowVisibleDisplayFrame(displayFrame);
                top = displayFrame.top;
                left = displayFrame.left;
                bottom = displayFrame.bottom;
                right = displayFrame.right;
            }
            webView.getLocationOnScreen(loc);
            try {
                JSONObject frameJson = new JSONObject();
                // Frame values are divided by density and truncated. For example, screen y=200 at
                // density 2.75 gives 72 and a measured width of 1080 gives 392, while insets below
                // keep their fractional part.
                frameJson.put("x", (int) (loc[0] / density));
                frameJson.put("y", (int) (loc[1] / density));
                frameJson.put("width", (int) (webView.getMeasuredWidth() / density));
                frameJson.put("height", (int) (webView.getMeasuredHeight() / density));
                params.put("frame", frameJson);

                insets.put("top", top / density);
                insets.put("left", left / density);
                insets.put("bottom", bottom / density);
                insets.put("right", right / density);
                params.put("safeArea", insets);
            } catch (JSONException parseError) {
                //ignored
            }
            // A JSON failure partway through leaves params with fewer keys; the update is skipped
            // only when nothing at all was added.
            if (params.length() > 0) {
                JSONObject message = createJsMessage("update_web_view_frame", true, null, params);
                if (message != null) {
                    sendToJs(message);
                }
            }
        }
    }

    /**
     * Entry point for the page, called through the gpxjs interface. Each payload holds a numeric
     * type and a params object; the switch dispatches on the type, and any throwable is caught and
     * logged so page input cannot crash the host.
     */
    @JavascriptInterface
    public void postMessage(String messageData) {
        log.debug("message received: " + messageData);
        try {
            View webView = getWebView();
            // Messages are ignored while no web view is attached, since several branches need its
            // context or density.
            if (messageData != null && webView != null) {
                JSONObject payload = new JSONObject(messageData);
                int type = payload.optInt("type");
                JSONObject data = payload.optJSONObject("params");
                switch (type) {
                    case 0: //state
                        // The current value is the default, so a state message without the key
                        // leaves jsState unchanged.
                        jsState = data.optBoolean("state", jsState);
                        // Configuration goes out only once the page reports it is ready and
                        // something has marked it pending. The flag is cleared only after the
                        // message is actually sent, so a failure retries on the next ready report.
                        if (jsState && configPending) {
                            try {
                                JSONObject params = new JSONObject();
                                params.put("enableLogs", sdk.logger.logLevel != LogLevel.NONE);
                                params.put("shouldTrackPages", sdk.shouldTrackPages);
                                params.put("shouldTrackTapEvents", sdk.shouldTrackTapEvents);
                                params.put("trackApplicationLifecycleEvents", sdk.trackApplicationLifecycleEvents);
                                params.put("enabled", sdk.enabled());
                                JSONObject message = createJsMessage("update_configurations", true, null, params);
                                if (message != null) {
                                    sendToJs(message);
                                    configPending = false;
                                }
                            } catch (Throwable t) {
                                log.debug("Unable to update JS config: " + t.getMessage());
                            }
                        }
                        break;
                    case 1: //Launch
                        // Launch builds a new SDK from page-supplied settings; without an apiKey
                        // the message is ignored.
                        String key = DateParser.getString(data, "apiKey");
                        if (key != null) {
                            BrasarioPX.Builder builder = builderFactory.newBuilder(webView.getContext(), key);
                            builder.logLevel(data.optBoolean("enableLogs", false) ? LogLevel.DEBUG : LogLevel.NONE);
                            // Screen views are never recorded automatically for web-launched
                            // instances; pages report screens explicitly through type 3.
                            builder.recordScreenViews(false);
                            builder.shouldTrackTapEvents(data.optBoolean("shouldTrackTapEvents", false));

                            builder.trackApplicationLifecycleEvents(data.optBoolean("trackApplicationLifecycleEvents", false));

                            builder.shouldReportIssuesToServer(data.optBoolean("reportTrackingIssues", false));
                            // Defaults used when the page omits a value: queue size 1000, flush
                            // after 20 events, flush interval 30000 ms.
                            builder.maxQueueSize(data.optInt("maxQueueSize", 1000));
                            builder.flushQueueSize(data.optInt("flushQueueSize", 20));
                            builder.flushInterval(data.optInt("flushInterval", 30000), TimeUnit.MILLISECONDS);
                            if (data.has("proxy")) {
                                builder.proxy(DateParser.getString(data, "proxy"));
                            }

                            if (data.has("host")) {
                                // The "us" default applies only when the host key exists but
                                // getString finds no usable value; without the key the builder's
                                // own host is kept.
                                builder.pxHost(DateParser.getString(data, "host", "us"));
                            }

                            boolean enabled = true;
                            if (data.has("enabled")) {
                                enabled = data.optBoolean("enabled", true);
                            }
                            // The new instance becomes the process-wide singleton and this
                            // delegate's SDK, and setSdk also switches logging to its sub-logger.
                            BrasarioPX sdk = builder.build();
                            sdk.setEnable(enabled);
                            BrasarioPX.setSingletonInstance(sdk);
                            setSdk(sdk);
                        }
                        break;
                    case 2: //Identify
                        JSONObject userConfig = data.optJSONObject("user");
                        if (userConfig != null) {
                            // The id is read and then removed, so the remaining keys become the
                            // user's traits rather than repeating the id.
                            String userId = DateParser.getString(userConfig, "id");
                            User user = new User(userId);
                            userConfig.remove("id");
                            user.putAll(DateParser.toValueMap(userConfig));

                            // Account data is optional; any failure building it sends the identify
                            // call with no account instead of dropping the user.
                            Account account = null;
                            JSONObject accountConfig = data.optJSONObject("account");
                            if (accountConfig != null) {
                                try {
                                    String accountId = DateParser.getString(accountConfig, "id");
                                    account = new Account(accountId);
                                    accountConfig.remove("id");
                                    account.putAll(DateParser.toValueMap(accountConfig));
                                } catch (Throwable t) {
                                    account = null;
                                }
                            }
                            getSdk().identify(user, account, this);
                        }
                        break;
                    case 3: //screen()
                        // Screen properties come in as a JSON string and are parsed with the SDK's
                        // own parser, unlike custom events, which send an object.
                        String screenName = DateParser.getString(data, "screenName");
                        if (!TextUtils.isEmpty(screenName)) {
                            ScreenEventData screenEventData = new ScreenEventData(screenName);
                            screenEventData.putScreenClass(DateParser.getString(data, "screenClass"));
                            String propertiesStr = DateParser.getString(data, "properties");
                            if (propertiesStr != null) {
                                ValueMap properties = getSdk().jsonParser.fromJson(propertiesStr);
                                screenEventData.putProperties(properties);
                            }
                            getSdk().screen(screenEventData, this);
                        }
                        break;
                    case 4: //custom event
                        String eventName = DateParser.getString(data, "eventName");
                        if (eventName != null) {
                            JSONObject propertiesJson = data.optJSONObject("properties");
                            ValueMap properties = null;
                            if (propertiesJson != null) {
                                properties = DateParser.toValueMap(propertiesJson);
                            }
                            getSdk().custom(eventName, properties, this);
                        }
                        break;
                    case 5: //tap
                        if (data != null) {
                            JSONArray viewTree = data.optJSONArray("viewElements");
                            JSONObject rect = data.optJSONObject("rect");
                            if (viewTree != null) {
                                // Point count defaults to 1; the tap is reported with a "body"
                                // root and a lazily built frame in physical pixels.
                                int points = 1;
                                try {
                                    points = data.optInt("points", 1);
                                    interactionReport.onInteractionHappened("TAP",
                                            new ViewTreeBuilder("body", viewTree, rect, density),
                                            points);
                                } catch (Throwable t) {
                                    log.debug("Failed to build tap event");
                                }
                            }
                        }
                        break;
                    case 6: //create dom
                        // The callback is read once into a local so the reply is delivered even if
                        // stopDomBuilder clears the field in between.
                        UIDelegate.Callback domBuilderCallback = domCallback;
                        if (domBuilderCallback != null) {
                            domBuilderCallback.onResponse(data);
                        }
                        break;
                    case 7:
                        String jsLog = DateParser.getString(data, "message");
                        if (!TextUtils.isEmpty(jsLog)) {
                            getSdk().getLogger().debug(jsLog);
                        }
                        break;
                    case 8: //get_position
                        // Replies with no pending request are ignored; a reply with no params
                        // still answers with an empty Rect.
                        if (viewRectCallback != null) {
                            Rect rect = new Rect();
                            if (data != null) {
                                RectF target = new RectF();
                                // Scales CSS values back to physical pixels. For example, x=10,
                                // y=5, width=100, height=40 at density 3.0 give left 30, top 15,
                                // right 330, bottom 135.
                                double width = data.optDouble("width", 0) * density;
                                double height = data.optDouble("height", 0) * density;
                                target.left = (float) data.optDouble("x", 0) * density;
                                target.top = (float) data.optDouble("y", 0) * density;
                                target.right = (float) (target.left + width);
                                target.bottom = (float) (target.top + height);
                                rect.left = (int) target.left;
                                rect.right = (int) target.right;
                                rect.top = (int) target.top;
                                rect.bottom = (int) target.bottom;
                            }
                            viewRectCallback.onResponse(rect);
                            // Clearing makes the callback one-shot; a duplicate reply finds no
                            // callback and is dropped.
                            viewRectCallback = null;
                        }
                        break;
                    case 9: //create view structure
                        if (viewStructureCallback != null) {
                            // A missing params object is treated as empty, so the error branch is
                            // taken instead of throwing.
                            if (data == null) {
                                data = new JSONObject();
                            }
                            JSONArray viewTree = data.optJSONArray("viewElements");
                            JSONObject rect = data.optJSONObject("rect");
                            if (viewTree != null) {
                                viewStructureCallback.onResponse(new ViewTreeBuilder("body", viewTree, rect, density));
                            } else {
                                Exception e = new Exception("Failed to build view structure");
                                log.debug(e.getMessage());
                                viewStructureCallback.onError(e);
                            }
                            viewStructureCallback = null;
                        }
                        break;
                    case 10: //enable
                        getSdk().setEnable(true);
                        break;
                    case 11: //disable
                        getSdk().setEnable(false);
                        break;
                    case 12: //enter editor mode
                        // The editor URL is wrapped as an Intent's data so the SDK can handle it
                        // as it would a link opening the app.
                        String url = DateParser.getString(data, "urlString");
                        if (!TextUtils.isEmpty(url)) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            getSdk().enterEditingMode(intent);
                        }
                        break;
                    case 13: //exit editor mode
                        getSdk().exitEditingMode();
                        break;
                    case 14: //flush
                        getSdk().flush();
                        break;
                    case 15: //reset
                        getSdk().reset();
                        break;
                    case 16: //add globalContext
                        if (data != null) {
                            // Every key in params is merged into the SDK's global context.
                            ValueMap map = DateParser.toValueMap(data);
                            getSdk().getGlobalContext().put(map);
                        }
                        break;
                    case 17: //has keyGlobalContext
                        // Answers the page with a has_global_context_key action carrying the key
                        // and whether it exists.
                        String globalContextKey = DateParser.getString(data, "key");
                        if (!TextUtils.isEmpty(globalContextKey)) {
                            boolean isExists = getSdk().getGlobalContext().hasKey(globalContextKey);
                            JSONObject params = new JSONObject();
                            params.put("key", globalContextKey);
                            params.put("isExists", isExists);
                            JSONObject message = createJsMessage("has_global_context_key", true, null, params);
                            if (message != null) {
                                sendToJs(message);
                            }
                        }
                        break;
                    case 18: //remove keyGlobalContext
                        if (data != null) {
                            // An empty or missing keys array removes nothing; otherwise every
                            // entry is converted to a string and removed in one call.
                            JSONArray jsonArray = data.optJSONArray("keys");
                            if (jsonArray != null && jsonArray.length() != 0) {
                                String[] keys = new String[jsonArray.length()];
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    keys[i] = jsonArray.optString(i);
                                }
                                getSdk().getGlobalContext().removeKey(keys);
                            }
                        }
                        break;
                    case 19: //register UI delegate
                        getSdk().registerUiDelegate(this);
                        break;
                    case 20: //remove UI delegate
                        getSdk().removeUiDelegate(this);
                        break;
                    default:
                        log.debug("Unknown command type: " + type);
                }
            }
        } catch (Throwable t) {
            log.error(t, "Error parsing message");
        }
    }

    /**
     * Falls back to BrasarioPX.with() and keeps that instance for later calls.
     */
    private BrasarioPX getSdk() {
        if (sdk == null) {
            sdk = BrasarioPX.with();
        }
        return sdk;
    }

    /**
     * Runs on the web handler: it prepares the cached bundle from the web view's context and loads
     * it into the page when a bundle file is available.
     */
    void injectWebDelegate(WebView webView) {
        webHandler.post(new SafeTask<Context>(log) {
            @Override
            protected String describe() {
                return "loading Web Delegate JS";
            }

            @Override
            protected Context doWork() {
                return webView.getContext();
            }

            @Override
            protected void onResult(Context value) {
                prepareBundleFile(value);
                if (bundleFile != null) {
                    loadJsBundle();
                }
            }
        });
    }

    /**
     * Compares the remote jsBridge version from the SDK config with the one stored in shared
     * preferences and, if they differ, downloads the file in the background.
     */
    void updateJsBundle(BrasarioPX sdk, ValueMap config) {
        if (config != null) {
            final String remoteJsFile = config.getNestedString("jsBridge", "file");
            final String remoteJsVersion = config.getNestedString("jsBridge", "version");
            final SharedPreferences prefs = DateParser.getSharedPreferences(sdk.context, sdk.tag);
            boolean needUpdate;
            // A download is needed only when both the remote file and version are given and the
            // stored version is missing or different; with no preferences available it always
            // downloads.
            if (TextUtils.isEmpty(remoteJsFile) || TextUtils.isEmpty(remoteJsVersion)) {
                needUpdate = false;
            } else {
                if (prefs != null) {
                    // Skip the download when the stored version matches the remote one.
                    String localVersion =
                            prefs.getString("brasario_webdelegate_js_version", null);
                    if (!(TextUtils.isEmpty(localVersion) || !localVersion.equals(remoteJsVersion))) {
                        needUpdate = false;
                    } else {
                        needUpdate = true;
                    }
                } else {
                    needUpdate = true;
                }
            }
            if (needUpdate) {
                sdk.executor.submit(new SafeTask.SafeVoidTask(log) {
                    @Override
                    protected String describe() {
                        return "Download remote version";
                    }

                    @Override
                    public void executeVoid() {
                        // The loop makes at most 6 attempts: after each failure up to the fifth it
                        // sleeps 5 seconds, and a sixth failure stops it.
                        int tries = 0;
                        boolean stopFetch = false;
                        File updatedBundle = null;
                        InputStream is;
                        // Directories may not be ready if no page has been injected yet, so they
                        // are prepared here from the SDK context.
                        if (gpxCacheDir == null || gpxFilesDir == null) {
                            prepareBundleFile(sdk.context);
                        }
                        do {
                            tries += 1;
                            ApiClient.ApiResponse response = null;
                            try {
                                response = sdk.apiClient
                                        .download(
                                                remoteJsFile,
                                                ApiClient.ApiResponse.ApiRequestType.DOWNLOAD_REMOTE_VERSION);
                                int responseCode = response.connection.getResponseCode();
                                if (responseCode != HttpURLConnection.HTTP_OK) {
                                    logger.debug("Unable to fetch new version from network");
                                } else {
                                    String eTag = response.connection.getHeaderField("ETag");
                                    if (!gpxFilesDir.setWritable(true)) {
                                        logger.debug("Unable to get write permission on files dir");
                                    }
                                    // Writing to a temporary file first and then renaming keeps a
                                    // partly written download from replacing the existing
                                    // bundle.js.
                                    final File tempJS = new File(gpxFilesDir, "bundle.js.tmp");
                                    is = response.stream;
                                    DateParser.copyToFile(is, tempJS);
                                    final File writeBundle = new File(gpxFilesDir, "bundle.js");
                                    boolean renamed = tempJS.renameTo(writeBundle);
                                    if (renamed) {
                                        logger.verbose("Downloaded successfully");
                                    }
                                    // The downloaded file is then copied into the cache directory,
                                    // the location prepareBundleFile uses for bundleFile.
                                    updatedBundle = new File(gpxCacheDir, "bundle.js");
                                    InputStream localBundle = null;
                                    try {
                                        localBundle = new FileInputStream(writeBundle);
                                        DateParser.copyToFile(localBundle, updatedBundle);
                                    } catch (IOException e) {
                                        String msg = "Failed to copy from files: " + e.getMessage();
                                        IOException error = new IOException(msg, e);
                                        logger.debug(msg);
                                        updatedBundle = null;
                                    } finally {
                                        if (localBundle != null) {
                                            try {
                                                localBundle.close();
                                            } catch (IOException ignored) {
                                            }
                                        }
                                    }
                                    // Any HTTP 200 response ends the loop, even if the rename or
                                    // copy failed; non-200 codes and exceptions lead to a retry.
                                    stopFetch = true;
                                    // Save the new version and its ETag to shared preferences.
                                    if (renamed && updatedBundle != null && prefs != null && !TextUtils.isEmpty(remoteJsVersion)) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString(
                                                "brasario_webdelegate_js_version",
                                                remoteJsVersion);
                                        editor.putString("brasario_webdelegate_js_etag", eTag);
                                        editor.apply();
                                    }
                                }
                            } catch (Exception e) {
                                logger.debug("Unable to fetch new version files. %s", e);
                            } finally {
                                DateParser.closeQuietly(response);
                            }
                            if (!stopFetch && tries > 5) {
                                stopFetch = true;
                            } else if (!stopFetch) {
                                logger.debug("retrying to download new version");
                                try {
                                    Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                                } catch (InterruptedException ignored) {
                                }
                            }
                        } while (!stopFetch);
                        // A successfully copied bundle is reloaded into the attached page right
                        // away.
                        if (updatedBundle != null && updatedBundle.exists()) {
                            loadJsBundle();
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads the whole bundle file and posts a script to the web view's handler that inserts it as
     * a script element with id gpxjs. It then sends a frame update so the fresh script knows the
     * view's geometry.
     */
    private void loadJsBundle() {
        final WebView webView = getWebView();
        if (webView != null) {
            if (bundleFile == null || !bundleFile.exists()) {
                return;
            }
            try {
                InputStream is = new FileInputStream(bundleFile);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // URL-encoding then Base64 leaves only safe characters inside the single-quoted
                // JavaScript literal. The "+" for spaces becomes "%20" because decodeURIComponent
                // does not turn "+" back into a space.
                String scripts =
                        Base64.encodeToString(
                                URLEncoder.encode(new String(buffer, "UTF-8"), "UTF-8")
                                        .replace("+", "%20")
                                        .getBytes(),
                                Base64.NO_WRAP);

                DateParser.handlerFor(webView)
                        .post(
                                new SafeTask.SafeVoidTask(log) {
                                    @Override
                                    protected String describe() {
                                        return "Loading JS into web view";
                                    }

                                    @Override
                                    protected void executeVoid() {
                                        // Removing any earlier gpxjs element first means
                                        // re-injection replaces the script instead of adding a
                                        // second copy. If the document has no head yet, the append
                                        // waits for DOMContentLoaded.
                                        final String js =
                                                "javascript:(function() {"
                                                        + "var parent = document.getElementsByTagName('head').item(0);"
                                                        + "var script = document.getElementById('gpxjs');"
                                                        + "if (script != null) {"
                                                        + "parent.removeChild(script);"
                                                        + "}"
                                                        // Create a new script object
                                                        + "script = document.createElement('script');"
                                                        + "script.type = 'text/javascript';"
                                                        // Add the contents of the file to the script
                                                        + "script.id = 'gpxjs';"
                                                        + "script.innerHTML = decodeURIComponent(window.atob('"
                                                        + scripts
                                                        + "'));"
                                                        + "if (parent == null) {"
                                                        + "window.addEventListener('DOMContentLoaded', (event) => {\n"
                                                        + "document.getElementsByTagName('head').item(0).appendChild(script);"
                                                        + "});} "
                                                        + "else {"
                                                        + "parent.appendChild(script);"
                                                        + "}"
                                                        + "})()";

                                        webView.loadUrl(js);
                                        sendFrameUpdate();
                                    }
                                });
            } catch (UnsupportedEncodingException e) {
                log.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            } catch (FileNotFoundException e) {
                log.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            } catch (IOException e) {
                log.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            }
        }
    }

    /**
     * Creates files/gpx and cache/gpx_cache if needed, then fills cache/gpx_cache/bundle.js once.
     * A previously downloaded files/gpx/bundle.js is preferred; otherwise the packaged bundle.js
     * asset is used.
     */
    private void prepareBundleFile(Context context) {
        if (gpxFilesDir == null) {
            File filesDir = context.getFilesDir();
            if (filesDir == null) {
                log.debug("unable to fetch files dir");
            } else {
                gpxFilesDir = new File(filesDir.getPath(), "gpx");
                // A directory that cannot be created is left null, so later steps treat it as
                // unavailable.
                if (!gpxFilesDir.exists() && !gpxFilesDir.mkdir()) {
                    log.debug("unable to create Brasario cache dir");
                    gpxFilesDir = null;
                }
            }
        }
        if (gpxCacheDir == null) {
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                log.debug("unable to fetch cache dir");
            } else {
                gpxCacheDir = new File(cacheDir.getPath(), "gpx_cache");
                if (!gpxCacheDir.exists() && !gpxCacheDir.mkdir()) {
                    log.debug("unable to create Brasario cache dir");
                    gpxCacheDir = null;
                }
            }
        }

        // Runs only while bundleFile is null, so an existing cached copy is reused; the download
        // path refreshes it separately.
        if (bundleFile == null) {
            bundleFile = new File(gpxCacheDir, "bundle.js");
            if (!bundleFile.exists()) {
                InputStream localBundle = null;
                try {
                    if (gpxFilesDir != null) {
                        final File remoteBundle = new File(gpxFilesDir, "bundle.js");
                        if (remoteBundle.exists()) {
                            localBundle = new FileInputStream(remoteBundle);
                        }
                    } //else ignore if files dir isn't available

                    if (localBundle == null) {
                        localBundle = context.getAssets().open("bundle.js");
                    }
                    DateParser.copyToFile(localBundle, bundleFile);
                } catch (IOException e) {
                    log.error(e, "Failed to copy asset file: bundle.js");
                    // A failed copy resets bundleFile to null, so the next injection tries the
                    // copy again.
                    bundleFile = null;
                } finally {
                    if (localBundle != null) {
                        try {
                            localBundle.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void startDomBuilder(final UIDelegate.Callback callback) {
        domCallback = callback;
        // The check is repeated inside the lock so two concurrent calls cannot start two polling
        // threads.
        if (domBuilderThread == null) {
            synchronized (this) {
                if (domBuilderThread == null) {
                    domBuilderThread = new HandlerThread("dom-builder");
                    domBuilderThread.start();
                    domBuilderHandler = new Handler(domBuilderThread.getLooper());
                    final Runnable poller = new Runnable() {
                        @Override
                        public void run() {
                            boolean postAgain = true;
                            final JSONObject messageObject =
                                    createJsMessage("create_dom_structure", true, null, null);
                            if (messageObject != null) {
                                sendToJs(messageObject);
                            }
                            final Handler handler;
                            // Handler and callback are read under the same lock stopDomBuilder
                            // uses, so a stop between polls is seen on the next run.
                            synchronized (WebViewDelegate.this) {
                                handler = domBuilderHandler;
                                postAgain = domCallback != null && handler != null;
                            }
                            if (postAgain) {
                                // Repeats every 2000 ms while a callback is set; otherwise the
                                // poller clears its thread and handler and quits the looper.
                                handler.postDelayed(this, 2000);
                            } else {
                                final HandlerThread builderThread = domBuilderThread;
                                domBuilderHandler = null;
                                domBuilderThread = null;
                                if (builderThread != null) {
                                    builderThread.quitSafely();
                                }
                            }
                        }
                    };
                    domBuilderHandler.post(poller);
                }
            }
        }
    }

    @Override
    public void stopDomBuilder() {
        synchronized (this) {
            domCallback = null;
            domBuilderHandler = null;
        }
        final HandlerThread builderThread = domBuilderThread;
        if (builderThread != null) {
            builderThread.quitSafely();
        }
        domBuilderThread = null;
    }

    @Override
    public void startScrollListener(UIDelegate.Callback callback) {
    }

    @Override
    public void startTrackingUserInteractions(UIDelegate.InteractionReport report, Activity activity) {
        this.interactionReport = report;
    }

    @Override
    public void stopScrollListener() {
    }

    /**
     * Creates the SDK builder for launch messages; the constructor uses a default instance when
     * given null.
     */
    static class BuilderFactory {
        BrasarioPX.Builder newBuilder(Context context, String apiKey) {
            return new BrasarioPX.Builder(context, apiKey);
        }
    }

    @Override
    public boolean onCallback(EngagementMetaData engagement) {
        if (engagement != null) {
            try {
                ValueMap model = new ValueMap();
                model.put("actionText", engagement.actionText);
                model.put("actionData", engagement.actionData);
                model.put("actionType", engagement.actionType);
                model.put("engagementName", engagement.engagementName);
                model.put("engagementId", engagement.engagementId);
                model.put("params", engagement.params);
                model.put("scope", engagement.scope);

                ValueMap args = new ValueMap();
                args.put("model", model);
                final JSONObject messageObject = createJsMessage("engagement_callback", true, null, args.toJsonObject());
                if (messageObject != null) {
                    sendToJs(messageObject);
                }
            } catch (Throwable ignored) {
                // ignored
            }
        }
        return true;
    }
}
