/*
 * Records video through the device camera app and turns that app's answer into the host activity's
 * result. onCreate reads limits from the host's intent and launches capture once. onActivityResult
 * copies the returned video through copyToSaveDir. finish then sets RESULT_OK with the copy's file
 * Uri, or RESULT_CANCELED when there is no camera app, no recording or a failed copy.
 */
package com.dalnotec.sccamera.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalnotec.sccamera.SCCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for material-camera's recording fragment: the device's camera app records (within the
 * duration limit), and the video is copied into the save directory; the screen then returns the
 * file's Uri, or cancels when nothing was recorded.
 */
public class CameraFragment extends Fragment {

    private static final int REQUEST_RECORD = 1;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment skips the launch, so a recreated screen does not start a second
        // recording.
        if (savedInstanceState != null) return;
        Intent extras = getActivity().getIntent();
        // The duration falls back to 60 seconds when no countdown extra is set. Only QUALITY_LOW
        // maps to video quality 0; any other or missing profile maps to 1.
        Intent record = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, extras.getIntExtra(SCCamera.EXTRA_COUNTDOWN_SECONDS, SCCamera.VIDEO_MAX_DURATION))
                .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, extras.getIntExtra(SCCamera.EXTRA_QUALITY_PROFILE, CamcorderProfile.QUALITY_HIGH) == CamcorderProfile.QUALITY_LOW ? 0 : 1);
        try {
            startActivityForResult(record, REQUEST_RECORD);
        } catch (ActivityNotFoundException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_RECORD) return;
        // There is no Uri when the user cancels or the camera returns no data, and that path ends
        // as a cancel.
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        finish(video == null ? null : copyToSaveDir(video));
    }

    private File copyToSaveDir(Uri video) {
        String dir = getActivity().getIntent().getStringExtra(SCCamera.EXTRA_SAVE_DIR);
        // Without a save directory extra, the copy goes to the app cache and is named by the
        // current time, so 1234 ms gives VID_1234.mp4.
        File file = new File(dir != null ? new File(dir) : getActivity().getCacheDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        file.getParentFile().mkdirs();
        try (InputStream in = getActivity().getContentResolver().openInputStream(video);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (IOException e) {
            // Removes a partly written copy, so a failed copy leaves no file behind and the screen
            // cancels.
            file.delete();
            return null;
        }
    }

    private void finish(File file) {
        Activity activity = getActivity();
        if (file != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
