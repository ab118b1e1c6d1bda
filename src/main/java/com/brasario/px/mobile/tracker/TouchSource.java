package com.brasario.px.mobile.tracker;

import android.view.KeyEvent;
import android.view.MenuItem;

/**
 * Something that watches the app's touches and keys, such as a tap detector.
 */
public interface TouchSource {

    String getName();

    void handleTouch(TouchTarget target);

    boolean onKeyEvent(KeyEvent keyEvent);

    void onMenuItemSelected(int keycode, MenuItem item);
}
