package com.dalnotec.generated.callback;

import android.view.View;

/**
 * A callback that simply notifies the listener of a click. The source of the callback is identified
 * by an ID.
 */
public final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * Both fields are final and set once, so a listener's source id cannot change after it is
     * built.
     */
    final Listener mListener;
    final int mSourceId;

    /**
     * Creates a new onClick listener.
     *
     * @param listener The listener that will receive the onClick notification.
     * @param sourceId The identifier for this callback
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Forwards the id given at construction so one Listener can tell which of its several
        // bound click sources fired. A null listener is not checked and fails here on click, not
        // at construction.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    /**
     * A listener interface to get notified of clicks.
     */
    public interface Listener {
        /**
         * Called when an onClick event is dispatched.
         *
         * @param sourceId The identifier assigned for this click callback.
         * @param callbackArg The view that is clicked.
         */
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }
}
