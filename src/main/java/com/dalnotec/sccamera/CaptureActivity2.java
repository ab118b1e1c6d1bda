/*
 * Capture screen that plugs Camera2Fragment into BaseCaptureActivity by returning a new instance
 * from getFragment.
 */
package com.dalnotec.sccamera;

import android.app.Fragment;

import androidx.annotation.NonNull;

import com.dalnotec.sccamera.internal.BaseCaptureActivity;
import com.dalnotec.sccamera.internal.Camera2Fragment;

public class CaptureActivity2 extends BaseCaptureActivity {

    @NonNull
    @Override
    public Fragment getFragment() {
        return Camera2Fragment.newInstance();
    }
}
