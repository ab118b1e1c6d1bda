package com.dalnotec.platformtoolskit.activityContracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class OpenGalleryForMultipleContentContract : ActivityResultContracts.GetMultipleContents() {

    /**
     * Starts as the shared default array; updateExtraMimeTypes replaces it for later launches.
     */
    private var extraMimeTypes = defaultGalleryExtraMimeTypes

    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input).apply {
            // EXTRA_MIME_TYPES narrows the picker to these types, within the input type passed to
            // the contract.
            putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
        }
    }

    /**
     * Allow to change list of files that we want to view in the gallery
     *
     * @see MimeType
     * */
    fun updateExtraMimeTypes(extraMimeTypes: Array<String>) {
        this.extraMimeTypes = extraMimeTypes
    }
}
