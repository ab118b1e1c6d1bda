package com.brasario.px.mobile;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * Loads the engagement render page: once the page is up, the engagement to show is handed to its
 * script, and the listener hears that it is rendered. Messages the script posts back reach the
 * listener through handleJsMessage.
 */
class RenderWebViewClient extends WebViewClient {

    interface RenderListener {
        void onRendered();

        void handleJsMessage(String message);
    }

    private final JSONObject renderObject;
    private final RenderListener listener;

    RenderWebViewClient(JSONObject renderObject, RenderListener listener) {
        this.renderObject = renderObject;
        this.listener = listener;
    }

    RenderListener getListener() {
        return listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript("window.ui && window.ui.render && window.ui.render(" + renderObject + ");", null);
        listener.onRendered();
    }
}
