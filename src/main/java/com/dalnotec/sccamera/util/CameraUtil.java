package com.dalnotec.sccamera.util;

import java.util.Locale;

/**
 * Stands in for material-camera's CameraUtil: the members callers use.
 */
public final class CameraUtil {

    private CameraUtil() {
    }

    /** A duration in milliseconds as minutes and seconds, 75000 as "01:15". */
    public static String getDurationString(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
