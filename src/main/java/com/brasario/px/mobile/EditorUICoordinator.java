/*
 * Manages the editor's web overlay and drawing canvas for one listener. attachEditor builds the
 * overlay and canvas on first use and reattaches them to each new activity, and reset drops both
 * so the next attach starts fresh. Canvas work and script delivery are posted to a main-looper
 * Handler, so callers on any thread reach views on the UI thread. Messages and touches from the
 * overlay go to the listener, and outgoing messages are delivered as calls to a page-side
 * callback. The listener must be set before attachEditor, which calls it.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Set;

class EditorUICoordinator implements EditorOverlay.OverlayListener {
    /**
     * Bound to the main looper, so every posted task runs on the UI thread in the order it was
     * posted.
     */
    private final Handler handler;
    private final Logger logger;
    private final boolean fullScreen;
    private EditorOverlay overlay;
    private EditorCanvas canvas;
    private CoordinatorListener listener;

    /**
     * Implemented by the feature that owns the editor session. It receives raw page messages and
     * touches, load or attach errors, and the signal to drop stale touch areas when a new overlay
     * is built.
     */
    interface CoordinatorListener {
        void onMessage(String message);

        boolean onTouch(int action, float x, float y);

        void showError(String message);

        void clearTouchAreas();
    }

    static class CoordinatorFactory {
        public EditorUICoordinator createCoordinator(final Logger logger, boolean fullScreen) {
            return new EditorUICoordinator(logger.subLog("coordinator"), fullScreen);
        }
    }

    private EditorUICoordinator(Logger logger, boolean fullScreen) {
        this.logger = logger;
        this.fullScreen = fullScreen;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The canvas field is read when the posted task runs, not when addFrame is called.
     */
    void addFrame(final Rect rect, final String color, final int width, final boolean isDashed) {
        handler.post(new SafeVoidTask(logger) {
            @Override
            public void executeVoid() {
                canvas.addFrame(rect, color, width, isDashed);
            }

            @Override
            protected String describe() {
                return "EditorUICoordinator - Add frame";
            }
        });
    }

    void clearFrames() {
        handler.post(new SafeVoidTask(logger) {
            @Override
            public void executeVoid() {
                canvas.clear();
            }

            @Override
            protected String describe() {
                return "EditorUICoordinator - Clear Frames";
            }
        });
    }

    /**
     * The JSON text is inserted as the argument of window.gpxeditorCallBack and posted to the
     * overlay. Messages are dropped while no overlay exists.
     */
    void evaluateScript(final String message) {
        if (overlay != null) {
            handler.post(new SafeTask(logger) {
                @Override
                protected String doWork() {
                    return "window.gpxeditorCallBack(" + message + ");";
                }

                @Override
                protected void onResult(Object result) {
                    sendToOverlay((String) result);
                }

                protected void sendToOverlay(String message) {
                    overlay.postMessage(message);
                }

                @Override
                protected String describe() {
                    return "EditorUICoordinator - Evaluate Javascript";
                }
            });
        }
    }

    /**
     * Creates the overlay and canvas only if none exist; otherwise the existing overlay is paused
     * and moved to the new activity. It then picks the view the overlay lives in and reports an
     * error through the listener when none is found.
     */
    void attachEditor(Activity currentActivity) {
        if (currentActivity != null) {
            if (overlay == null) {
                overlay = new EditorOverlay.OverlayBuilder()
                        .build(currentActivity, "gpxeditor", logger, EditorOverlay.OverlayListener.OverlayType.EDITOR);
                overlay.setListener(this);
                canvas = new EditorCanvas(currentActivity);
                overlay.setContent(canvas);
                // A new overlay means old touch areas no longer apply, so the listener discards
                // them.
                listener.clearTouchAreas();
            } else {
                pauseOverlay();
            }
            overlay.attach(currentActivity, fullScreen);
            // Walk up from the content view to the nearest FrameLayout ancestor
            // that is not a direct child of the decor view.
            ViewGroup root = (ViewGroup) currentActivity.getWindow().getDecorView();
            ViewGroup container = (ViewGroup) currentActivity.findViewById(android.R.id.content);
            if (container != null && root != null && container != root) {
                ViewGroup parent = (ViewGroup) container.getParent();
                // The walk stops at the first FrameLayout ancestor or at the level just below the
                // decor view. If none qualifies, the content view itself is used.
                while (parent != null && parent.getParent() != null && parent.getParent() != root) {
                    if (parent instanceof FrameLayout) {
                        container = parent;
                        break;
                    }
                    parent = (ViewGroup) parent.getParent();
                }
            }
            if (container != null) {
                overlay.setContainer(container);
            } else {
                listener.showError("Unable to show editor");
            }
        }
    }

    @Override
    public void dismissOverlay() {
        if (overlay != null) {
            overlay.dismiss();
            overlay = null;
        }
    }

    /**
     * After reset, the next attachEditor builds a new overlay and canvas instead of reusing the
     * old ones.
     */
    void reset() {
        dismissOverlay();
        if (canvas != null) {
            canvas = null;
        }
    }

    public void showToast(Activity activity, String message) {
        if (activity != null) {
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void forwardMessage(String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    @Override
    public boolean onTouch(int action, float x, float y) {
        return listener.onTouch(action, x, y);
    }

    /**
     * Does nothing until a canvas exists; otherwise it clears old frames, makes the canvas visible
     * and sets the style for later frames.
     */
    void prepareCanvas(final String color, final int width, final boolean isDashed) {
        if (canvas != null) {
            handler.post(new SafeVoidTask(logger) {
                @Override
                protected void executeVoid() {
                    canvas.clear();
                    canvas.setVisibility(View.VISIBLE);
                    canvas.prepare(color, width, isDashed);
                }

                @Override
                protected String describe() {
                    return "EditorUICoordinator -  - prepare canvas";
                }
            });
        }
    }

    /**
     * Loads the given URL in the overlay, with a web client bound to that URL so load errors are
     * reported only for it.
     */
    void showMessage(final String message) {
        if (overlay != null) {
            overlay.setWebViewClient(new EditorWebViewClient(message));
            overlay.loadUrl(message);
        }
    }

    void setListener(CoordinatorListener listener) {
        this.listener = listener;
    }

    void pauseOverlay() {
        if (overlay != null) {
            overlay.pause();
        }
    }

    /**
     * Returns an empty Rect when no overlay exists, so callers' offsets become zero.
     */
    Rect getFrame() {
        if (overlay != null) {
            return overlay.getBounds();
        }
        return new Rect();
    }

    void hideCanvas() {
        if (canvas != null) {
            handler.post(new SafeVoidTask(logger) {
                @Override
                public void executeVoid() {
                    canvas.setVisibility(View.GONE);
                    canvas.clear();
                }

                @Override
                protected String describe() {
                    return "EditorUICoordinator - hide canvas";
                }
            });
        }
    }

    /**
     * Reports a load error to the listener only when the failing URL matches the URL this client
     * was made for.
     */
    private class EditorWebViewClient extends WebViewClient {
        private final String expectedUrl;

        EditorWebViewClient(String url) {
            expectedUrl = url;
        }

        /**
         * Compares only query parameters: both URLs need the same number of names, and each name
         * in a must have the same value in b. Order does not matter, so "?a=1&b=2" matches
         * "?b=2&a=1". Null input gives false.
         */
        private boolean urlsMatch(String a, String b) {
            boolean result = false;
            if (a != null && b != null) {
                Uri au = Uri.parse(a);
                Uri bu = Uri.parse(b);
                Set<String> aQP = au.getQueryParameterNames();
                Set<String> bQP = bu.getQueryParameterNames();
                if (bQP.size() == aQP.size()) {
                    result = true;
                    Iterator<String> i = aQP.iterator();
                    while (i.hasNext() && result) {
                        String key = i.next();
                        result = au.getQueryParameter(key).equals(bu.getQueryParameter(key));
                    }
                }
            }
            return result;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (urlsMatch(expectedUrl, failingUrl)) {
                listener.showError("Error loading Editor");
            }
        }

    }
}
