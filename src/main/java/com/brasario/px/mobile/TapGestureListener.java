/*
 * Turns touch events into tap reports for a TapCallback. handleTouch feeds each target's motion
 * event to an Android GestureDetector built with this object as its listener. A single tap-up or a
 * long press then reports the target's view, the event type TAP and the pointer count. Every other
 * gesture and every key event is passed over without being consumed.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.brasario.px.mobile.tracker.TouchSource;
import com.brasario.px.mobile.tracker.TouchTarget;

import java.lang.ref.WeakReference;

class TapGestureListener implements TouchSource, GestureDetector.OnGestureListener {

    static class GestureDetectorFactory {

        private Context context;

        GestureDetectorFactory(Context context) {
            this.context = context;
        }

        /**
         * Builds the detector from the stored Context; TapGestureListener gets its detector
         * through this factory rather than constructing one.
         */
        public GestureDetector createDetector(GestureDetector.OnGestureListener listener) {
            return new GestureDetector(context, listener);
        }
    }

    interface TapCallback {
        void onTap(Event2.EventType type, View view, int tapCount);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void handleTouch(TouchTarget target) {
        // The target is held only for the duration of the synchronous onTouchEvent call. Tap
        // callbacks read it inside that window and it is cleared right after. A long press is
        // delivered later from a delayed message, so it reads a separately kept weak reference.
        this.viewRef = new WeakReference(target);
        // Overwritten by every touch and never cleared, so a long press reports the target of the
        // latest touch.
        this.longPressRef = this.viewRef;
        // With no callback the detector is not fed at all, so no gesture is recognized.
        if (callback != null) {
            detector.onTouchEvent(target.getMotionEvent());
        }
        this.viewRef = null;
    }

    private final GestureDetector detector;
    private final TapCallback callback;
    private WeakReference viewRef;
    private WeakReference longPressRef;

    TapGestureListener(GestureDetectorFactory gestureDetectorFactory, TapCallback callback) {
        // Passes this to the factory, so the detector calls back into this object's gesture
        // methods.
        detector = gestureDetectorFactory.createDetector(this);
        this.callback = callback;
    }

    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        // Returning false leaves key events unhandled.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        WeakReference ref = longPressRef;
        // A collected target, or a target without a view, produces no report.
        if (ref != null && ref.get() != null && callback != null) {
            View view = ((TouchTarget) ref.get()).getView();
            if(view != null){
                // Long presses are reported with the same TAP type as single taps.
                callback.onTap(Event2.EventType.TAP, view, motionEvent.getPointerCount());
            }
        }
    }

    @Override
    public void onMenuItemSelected(int keycode, MenuItem item) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // viewRef is only set during handleTouch, so a tap-up delivered outside that call is
        // ignored.
        if (viewRef != null && viewRef.get() != null && callback != null) {
            View view = ((TouchTarget) viewRef.get()).getView();
            if(view != null){
                callback.onTap(Event2.EventType.TAP, view, motionEvent.getPointerCount());
            }
        }
        // False is returned even after reporting, so this listener does not mark the tap as
        // consumed.
        return false;
    }
}
