/*
 * An overlay whose views are built once per activity, moved between parents with attachTo() and
 * detach(), and torn down by destroy(). After destroy(), the other calls do nothing until
 * initialize() runs again. The container filters touches through the listener's shouldIntercept()
 * using raw screen coordinates, and turns the back key's release into onDismiss(). The page talks
 * back through the Bridge: messages reach a RenderWebViewClient's listener when one is set, and
 * errors reach onError2(). A web view client may be set before or after the views exist.
 */
package com.brasario.px.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A transparent full-size web view laid over the app's content. Touches go to the web view only
 * when the listener says so; the back key dismisses it. The page posts messages through the
 * JavaScript object named by the builder.
 */
class EditorOverlay {

    interface OverlayListener {
        enum OverlayType {
            ENGAGEMENT,
            EDITOR
        }

        void onDismiss();

        void onError2();

        /**
         * Returning false lets the touch fall through to the views under the overlay.
         */
        boolean shouldIntercept(int action, float absX, float absY);
    }

    static class OverlayBuilder {
        EditorOverlay build(Activity activity, String bridgeName, Logger logger, OverlayListener.OverlayType type) {
            EditorOverlay overlay = new EditorOverlay(bridgeName, logger, type);
            // The views are there for the activity at once: the page loads before it is attached.
            if (activity != null) overlay.initialize(activity, false);
            return overlay;
        }
    }

    private final String bridgeName;
    private final Logger logger;
    private final OverlayListener.OverlayType type;
    /**
     * While null, every touch goes to the web view and the back key is not handled here.
     */
    private OverlayListener listener;
    /**
     * Remembered so that initialize() can apply a client set earlier, and so the Bridge can tell
     * whether it is a RenderWebViewClient.
     */
    private WebViewClient webViewClient;
    private FrameLayout container;
    private WebView webView;

    EditorOverlay(String bridgeName, Logger logger, OverlayListener.OverlayType type) {
        this.bridgeName = bridgeName;
        this.logger = logger;
        this.type = type;
    }

    void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    View getView() {
        return container;
    }

    /**
     * Builds the views for the activity; a second call keeps the ones already built.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    void initialize(Activity activity, boolean isPreview) {
        // The check makes a second call keep the existing views even when it comes from another
        // activity.
        if (container != null) return;
        webView = new WebView(activity);
        // A transparent background lets the app show through everywhere the page draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the Bridge under the name bridgeName; WebView calls JavascriptInterface
        // methods on its own thread, not the UI thread.
        webView.addJavascriptInterface(new Bridge(), bridgeName);
        if (webViewClient != null) webView.setWebViewClient(webViewClient);

        container = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // Raw coordinates are screen coordinates. Returning false turns the touch down, so
                // views beneath in the parent receive it.
                if (listener != null && !listener.shouldIntercept(event.getActionMasked(), event.getRawX(), event.getRawY())) {
                    return false;
                }
                return super.dispatchTouchEvent(event);
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Acting only on ACTION_UP dismisses once per press. Key events arrive only while
                // the container has focus.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
                    listener.onDismiss();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        // Needed so that requestFocus() in attachTo() works in touch mode and the back key reaches
        // the container.
        container.setFocusableInTouchMode(true);
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        logger.debug("%s overlay initialized (preview %s)", type, isPreview);
    }

    void attachTo(ViewGroup parent) {
        if (container == null) return;
        // A view can have only one parent, and addView() throws if it already has one, so the
        // container is detached first.
        detach();
        parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();
    }

    void detach() {
        if (container == null) return;
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(container);
        }
    }

    /**
     * The overlay's place on screen; empty before it is attached.
     */
    Rect getBounds() {
        Rect bounds = new Rect();
        // Stays empty when the container is not built, not attached or not visible.
        if (container != null) container.getGlobalVisibleRect(bounds);
        return bounds;
    }

    void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        if (webView != null) webView.setWebViewClient(client);
    }

    void loadUrl(String url) {
        if (webView != null) webView.loadUrl(url);
    }

    void evaluateJavascript(String statement) {
        // The result callback is null, so any value the script returns is dropped.
        if (webView != null) webView.evaluateJavascript(statement, null);
    }

    void destroy() {
        detach();
        if (webView != null) {
            // The bridge is removed before destroy(), and the fields are cleared so that later
            // calls do nothing and initialize() can build new views.
            webView.removeJavascriptInterface(bridgeName);
            webView.destroy();
        }
        webView = null;
        container = null;
    }

    /**
     * The page's messages go to the render listener; a page error closes the overlay.
     */
    private class Bridge {
        @JavascriptInterface
        public void postMessage(String message) {
            // Messages are dropped when the client is not a RenderWebViewClient.
            if (webViewClient instanceof RenderWebViewClient) {
                ((RenderWebViewClient) webViewClient).getListener().handleJsMessage(message);
            }
        }

        @JavascriptInterface
        public void onError(String message) {
            logger.debug("%s overlay page error: %s", type, message);
            if (listener != null) listener.onError2();
        }
    }
}
