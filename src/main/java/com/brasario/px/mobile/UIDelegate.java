package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import org.json.JSONObject;

import java.util.List;

/**
 * What engagements and the editor need from one UI layer of the app (native views, a web view):
 * the view tree at a point, where a view is, a description of the screen (the DOM builder),
 * notice of scrolling and of user interactions. Results come back through a Callback.
 */
interface UIDelegate {

    /**
     * The views under a point, top view first, as the editor shows them.
     */
    interface TreeBuilder {
        List<ValueMap> build();

        Rect getFrame();

        String getTopViewClass();
    }

    interface InteractionReport {
        void onInteractionHappened(String eventType, TreeBuilder tree, int index);
    }

    interface Callback<T> {
        void onResponse(T response);

        void onError(Exception e);
    }

    /**
     * Names the container view this layer draws into, so the same layer is not added twice.
     */
    String getContainerViewClass();

    void getViewAtPosition(Point pos, Callback callback);

    void getViewPosition(JSONObject treeNode, Callback callback);

    void startTrackingUserInteractions(InteractionReport interactionReport, Activity activity);

    void startDomBuilder(Callback<JSONObject> callback);

    void stopDomBuilder();

    void startScrollListener(Callback<Boolean> callback);

    void stopScrollListener();
}
