/*
 * Pairs a touched View with its MotionEvent so that a TouchSource gets both in one handleTouch
 * call; both references are kept as given and never change.
 */
package com.brasario.px.mobile.tracker;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch and the view it landed on.
 */
public class TouchTarget {

    private final View view;
    private final MotionEvent motionEvent;

    public TouchTarget(View view, MotionEvent motionEvent) {
        this.view = view;
        this.motionEvent = motionEvent;
    }

    public View getView() {
        return view;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
