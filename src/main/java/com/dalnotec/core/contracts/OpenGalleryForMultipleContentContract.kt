package com.dalnotec.core.contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks several gallery items; videos are offered next to images only when [isVideoEnabled].
 */
class OpenGalleryForMultipleContentContract(private val isVideoEnabled: Boolean) :
    ActivityResultContracts.GetMultipleContents() {

    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input).apply {
            // EXTRA_MIME_TYPES narrows the picker within the input type passed to launch.
            putExtra(Intent.EXTRA_MIME_TYPES,
                if (isVideoEnabled) arrayOf("image/*", "video/*") else arrayOf("image/*"))
        }
    }
}
