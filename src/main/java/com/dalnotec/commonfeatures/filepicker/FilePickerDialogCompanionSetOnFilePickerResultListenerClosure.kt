/*
 * Fragment result callback that reads the FilePickerResult from the bundle under the dialog's
 * result key and passes it to the caller's action.
 */
package com.dalnotec.commonfeatures.filepicker

import android.os.Bundle
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class FilePickerDialogCompanionSetOnFilePickerResultListenerClosure(
    private val action: (FilePickerResult) -> Unit
) : Function2<String, Bundle, Unit> {

    /**
     * The request key is ignored, and a bundle without a result makes requireNotNull throw.
     */
    override fun invoke(resultRequestKey: String, bundle: Bundle) {
        action(
            requireNotNull(
                bundle.getParcelableArg(
                    "FilePickerDialog.RESULT",
                    FilePickerResult::class.java
                )
            )
        )
    }
}
