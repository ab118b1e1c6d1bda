package com.brasario.px.mobile;

import org.json.JSONObject;

/**
 * What an engagement needs from the app's UI layer: a description of the screen's views (the DOM
 * builder) and notice of scrolling. Results come back through a Callback.
 */
interface UIDelegate {

    interface Callback<T> {
        void onResponse(T response);

        void onError(Exception e);
    }

    void startDomBuilder(Callback<JSONObject> callback);

    void stopDomBuilder();

    void startScrollListener(Callback<Boolean> callback);

    void stopScrollListener();
}
