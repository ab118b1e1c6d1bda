/*
 * Handles a file-picker result inside a coroutine scope. Each picked file is added to the view
 * model as an attachment, in list order. If a file is a video whose duration from
 * videoStoreProvider is greater than 15000, an error-dialog event with a localized message is sent
 * instead. Files before that video stay added.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.isVideo
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelOnFilePickerResultReceivedClosure2(
    private val result: FilePickerResult,
    private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.filesInfo.forEach { fileInfo ->
            if (fileInfo.fileName.isVideo() && viewModel.videoStoreProvider.getVideoDuration(fileInfo.uri) > 15000) {
                with(viewModel) {
                    scope.sendEvent(
                        CreateAssetViewModel.Event.ShowErrorFieldsDialog(
                            resourceProvider.getString(R.string.Video_limited_time)
                        )
                    )
                }
                // A too long video stops processing of the remaining files
                return
            } else {
                viewModel.addNewAttachment(fileInfo)
            }
        }
    }
}
