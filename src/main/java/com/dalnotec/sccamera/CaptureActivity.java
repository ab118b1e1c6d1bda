/*
 * Capture screen that plugs CameraFragment into BaseCaptureActivity by returning a new instance
 * from getFragment.
 */
package com.dalnotec.sccamera;

import android.app.Fragment;

import androidx.annotation.NonNull;

import com.dalnotec.sccamera.internal.BaseCaptureActivity;
import com.dalnotec.sccamera.internal.CameraFragment;

public class CaptureActivity extends BaseCaptureActivity {

    @NonNull
    @Override
    public Fragment getFragment() {
        return CameraFragment.newInstance();
    }
}
