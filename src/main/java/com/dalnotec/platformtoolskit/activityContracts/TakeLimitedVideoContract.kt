/*
 * Launches the system video capture activity, which writes the recording to a Uri the caller
 * supplies and caps its length; the result reports only whether capture ended with RESULT_OK.
 */
package com.dalnotec.platformtoolskit.activityContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * This is the default cap, and EXTRA_DURATION_LIMIT is read in seconds.
 */
private const val VIDEO_TIME_LIMIT = 15

class TakeLimitedVideoContract(
    private val limit: Int = VIDEO_TIME_LIMIT
) : ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, limit)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The returned intent is ignored because the video itself is written to the input Uri.
        return resultCode == Activity.RESULT_OK
    }
}
