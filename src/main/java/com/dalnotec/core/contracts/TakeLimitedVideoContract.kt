/*
 * Activity-result contract that asks a camera app to record video into a Uri the caller supplies,
 * with a duration cap. It reports only whether the capture finished with RESULT_OK.
 */
package com.dalnotec.core.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

class TakeLimitedVideoContract(private val limit: Int = 15) :
    ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, input)
            // MediaStore reads EXTRA_DURATION_LIMIT in seconds, so the default of 15 caps clips at
            // fifteen seconds.
            putExtra(MediaStore.EXTRA_DURATION_LIMIT, limit)
        }
    }

    /**
     * The result intent is ignored, because the video is written to the input Uri.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        resultCode == Activity.RESULT_OK
}
