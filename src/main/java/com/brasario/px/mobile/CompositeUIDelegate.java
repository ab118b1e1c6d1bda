/*
 * Fans each UIDelegate request out to a list of child delegates and merges their answers into one
 * reply. The two lookup methods each build a per-call aggregator that counts outstanding replies
 * and answers the caller once, after every child has responded or failed. Start calls are stored
 * as well as forwarded, so a child added later through addDelegate is started with the same
 * callbacks. Children report interactions back through this object, which drops those whose top
 * view belongs to a child's container class and passes the rest on.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

class CompositeUIDelegate implements UIDelegate, UIDelegate.InteractionReport{

    private final LifecycleTracker tracker;
    /**
     * Children are unique by container class, because addDelegate rejects any class that is
     * already present.
     */
    private List<UIDelegate> delegates = new LinkedList<>();
    /**
     * Set by startTrackingUserInteractions; while it is null, interactions reported by children
     * are dropped.
     */
    private InteractionReport interactionReport;
    private Callback scrollCallback;
    private Callback domCallback;

    CompositeUIDelegate(LifecycleTracker tracker){
        this.tracker = tracker;
    }

    @Override
    public String getContainerViewClass(){
        return "wrapper";
    }

    @Override
    public void getViewAtPosition(Point pos, final Callback callback) {
        // Starts at the child count so the caller hears back exactly once, when the last child has
        // replied through onResponse or onError. Example with two children: the first reply takes
        // pending to 1, and the second takes it to 0 and triggers the answer.
        final UIDelegate.Callback aggregator = new UIDelegate.Callback() {
            private TreeBuilder treeBuilder = null;
            private Exception error = null;
            private int pending = delegates.size();

            @Override
            public void onResponse(Object obj) {
                handleTree((TreeBuilder) obj);
            }

            public void handleTree(TreeBuilder tree) {
                // The first non-null tree is kept, and a later one replaces it only if its top
                // view class is not a child's container class. Example: child A returns a tree
                // topped by a registered container class and child B one topped by another class,
                // so B's tree is answered.
                if (tree != null &&
                        (treeBuilder == null || !hasViewClass(tree.getTopViewClass()))) {
                    treeBuilder = tree;
                }
                finish();
            }

            private void finish() {
                pending--;
                if (pending == 0) {
                    // A tree beats any error, and of several errors the last one received is
                    // reported.
                    if (treeBuilder != null) {
                        callback.onResponse(treeBuilder);
                    } else if (error != null) {
                        callback.onError(error);
                    } else {
                        callback.onResponse(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                error = e;
                finish();
            }
        };
        for(UIDelegate delegate:delegates){
            delegate.getViewAtPosition(pos,aggregator);
        }
        // With no children nothing ever calls the aggregator, so the caller is answered here with
        // null.
        if(delegates.isEmpty()){
            callback.onResponse(null);
        }
    }

    @Override
    public void getViewPosition(JSONObject treeNode, final Callback callback) {
        final UIDelegate.Callback aggregator = new UIDelegate.Callback() {
            private Exception error;
            private Rect rect = null;
            private int pending = delegates.size();

            @Override
            public void onResponse(Object obj) {
                handleRect((Rect) obj);
            }

            public void handleRect(Rect rectResult) {
                // Null or empty rects are ignored, and among non-empty ones the last to arrive
                // wins.
                if (rectResult != null && !rectResult.isEmpty()) {
                    rect = rectResult;
                }
                finish();
            }

            private void finish() {
                pending--;
                if (pending == 0) {
                    if (rect != null) {
                        callback.onResponse(rect);
                    } else if (error != null) {
                        callback.onError(error);
                    } else {
                        callback.onResponse(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                error = e;
                finish();
            }
        };
        for(UIDelegate delegate:delegates){
            delegate.getViewPosition(treeNode,aggregator);
        }
        if(delegates.isEmpty()){
            callback.onResponse(null);
        }
    }

    @Override
    public void onInteractionHappened(String eventType, TreeBuilder tree, int index) {
        // Drops interactions whose top view is a child's container, so only the innermost view's
        // event is passed on.
        if(hasViewClass(tree.getTopViewClass())){
            return;
        }
        if(interactionReport != null){
            interactionReport.onInteractionHappened(eventType,tree,index);
        }
    }

    @Override
    public void startDomBuilder(Callback callback) {
        // Kept so addDelegate can start the same builder on children added later.
        this.domCallback = callback;
        for(UIDelegate delegate:delegates){
            delegate.startDomBuilder(callback);
        }
    }

    @Override
    public void startScrollListener(Callback callback) {
        this.scrollCallback = callback;
        for(UIDelegate delegate:delegates){
            delegate.startScrollListener(callback);
        }
    }

    @Override
    public void startTrackingUserInteractions(InteractionReport interactionReport, Activity activity) {
        this.interactionReport = interactionReport;
        for(UIDelegate delegate:delegates){
            // Children report to this object rather than to the caller's report, so
            // onInteractionHappened can filter first.
            delegate.startTrackingUserInteractions(this, activity);
        }
    }

    @Override
    public void stopDomBuilder() {
        this.domCallback = null;
        for(UIDelegate delegate:delegates){
            delegate.stopDomBuilder();
        }
    }

    @Override
    public void stopScrollListener() {
        this.scrollCallback = null;
        for(UIDelegate delegate:delegates){
            delegate.stopScrollListener();
        }
    }

    public void addDelegate(UIDelegate delegate) {
        // A null delegate, or one whose container class is already present, is ignored, so the
        // same class is never added twice.
        if( delegate == null || hasViewClass(delegate.getContainerViewClass())) {
            return;
        }
        delegates.add(delegate);
        // Catches the new child up with whatever is already running, but only while the tracker
        // holds a live activity; otherwise it stays idle until the matching start call.
        if(interactionReport != null && tracker.getState().getActivity() != null){
            delegate.startTrackingUserInteractions(this,tracker.getState().getActivity());
        }
        if(domCallback != null && tracker.getState().getActivity() != null){
            delegate.startDomBuilder(domCallback);
        }
        if(scrollCallback != null && tracker.getState().getActivity() != null){
            delegate.startScrollListener(scrollCallback);
        }
    }

    private boolean hasViewClass(String containerViewClass) {
        // Returns false for a null class; otherwise the loop stops at the first child whose
        // container class matches.
        boolean result = false;
        if( containerViewClass != null ) {
            for( UIDelegate delegate : delegates ) {
                result = result || containerViewClass.equals(delegate.getContainerViewClass());
                if( result ) {
                    break;
                }
            }
        }
        return result;
    }

    public void removeDelegate(UIDelegate delegate) {
        // Only takes the child out of the list; no stop call is sent to it here.
        if( delegate != null ) {
            delegates.remove(delegate);
        }
    }
}
