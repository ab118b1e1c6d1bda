package com.dalnotec.sccamera;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Stands in for the builder of the vendored material-camera library (MaterialCamera), whose sources
 * are not in the tree and which no registry serves: the options callers set travel in the intent
 * of the capture screen, and start() opens it for a result whose data is the recorded file's Uri.
 */
public class SCCamera {

    /** Longest video, in seconds. */
    public static final int VIDEO_MAX_DURATION = 60;
    public static final int VIDEO_FPS = 24;
    public static final int VIDEO_BITRATE = 1024000;
    public static final int AUDIO_BITRATE = 50000;

    public static final String EXTRA_SAVE_DIR = "sccamera.save_dir";
    public static final String EXTRA_COUNTDOWN_SECONDS = "sccamera.countdown_seconds";
    public static final String EXTRA_QUALITY_PROFILE = "sccamera.quality_profile";

    private final Activity activity;
    private final Intent intent;

    public SCCamera(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, CaptureActivity2.class);
    }

    public SCCamera saveDir(File dir) {
        intent.putExtra(EXTRA_SAVE_DIR, dir.getAbsolutePath());
        return this;
    }

    public SCCamera countdownSeconds(float seconds) {
        intent.putExtra(EXTRA_COUNTDOWN_SECONDS, (int) seconds);
        return this;
    }

    public SCCamera qualityProfile(int profile) {
        intent.putExtra(EXTRA_QUALITY_PROFILE, profile);
        return this;
    }

    // Looks of the library's own recording screen; the system camera used here has its own.
    public SCCamera primaryColorRes(int colorRes) { return this; }
    public SCCamera showPortraitWarning(boolean show) { return this; }
    public SCCamera allowRetry(boolean allow) { return this; }
    public SCCamera restartTimerOnRetry(boolean restart) { return this; }
    public SCCamera videoPreferredAspect(float ratio) { return this; }
    public SCCamera videoPreferredHeight(int height) { return this; }
    public SCCamera videoFrameRate(int fps) { return this; }
    public SCCamera videoEncodingBitRate(int rate) { return this; }
    public SCCamera audioEncodingBitRate(int rate) { return this; }
    public SCCamera iconRecord(int iconRes) { return this; }
    public SCCamera iconStop(int iconRes) { return this; }
    public SCCamera iconFrontCamera(int iconRes) { return this; }

    public void start(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
