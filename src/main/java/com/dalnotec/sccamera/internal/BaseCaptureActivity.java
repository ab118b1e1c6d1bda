package com.dalnotec.sccamera.internal;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stands in for material-camera's BaseCaptureActivity: shows the capture fragment the subclass
 * names, which ends the screen with the recorded file.
 */
public abstract class BaseCaptureActivity extends Activity {

    @NonNull
    public abstract Fragment getFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(container.getId(), getFragment()).commit();
        }
    }
}
