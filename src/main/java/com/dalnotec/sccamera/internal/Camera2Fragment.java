package com.dalnotec.sccamera.internal;

/**
 * Stands in for material-camera's Camera2 recording fragment; recording goes through the device's
 * camera app as in {@link CameraFragment}.
 */
public class Camera2Fragment extends CameraFragment {

    public static Camera2Fragment newInstance() {
        return new Camera2Fragment();
    }
}
