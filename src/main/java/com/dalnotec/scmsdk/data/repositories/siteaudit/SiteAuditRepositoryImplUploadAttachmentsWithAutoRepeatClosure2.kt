/*
 * Retries failed attachment uploads as a suspend function run inside a coroutine scope. It first
 * starts a second async block that shares the failed list and the repeat timer. Then, every 2000
 * ms, it re-uploads all still-failed attachments in parallel and moves each success into the
 * uploaded list. This repeats until nothing fails or the timer reaches MAX_REPEATS.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SiteAuditRepositoryImplUploadAttachmentsWithAutoRepeatClosure2(
    private val failedAttachments: MutableList<Pair<AuditAttachment, Result<CommonAttachmentData>>>,
    private val attachmentRepeatTimer: MutableStateFlow<Int>,
    private val repository: SiteAuditRepositoryImpl,
    private val chunkCapacity: Int,
    private val onUpload: (size: Long, total: Long) -> Unit,
    private val uploadedAttachments: MutableList<Result<CommonAttachmentData>>,
) : suspend (CoroutineScope) -> List<Result<CommonAttachmentData>> {

    override suspend fun invoke(scope: CoroutineScope): List<Result<CommonAttachmentData>> {
        scope.async(
            block = SiteAuditRepositoryImplUploadAttachmentsWithAutoRepeatClosure2x1(
                failedAttachments,
                attachmentRepeatTimer,
            )
        )
        return scope.async {
            // The timer is a shared MutableStateFlow read on each pass, so the loop ends once it
            // reaches 60 from any update, not only after a fixed number of passes.
            while (failedAttachments.isNotEmpty() && attachmentRepeatTimer.value < MAX_REPEATS) {
                delay(REPEAT_ATTACHMENTS_DELAY)
                val uploaded = repository.parallelUploadAttachmentsForComment(
                    chunkCapacity,
                    failedAttachments.map { it.first },
                    onUpload
                )
                // Cleared before sorting the new results so the list holds only this pass's
                // failures, each paired with its latest error.
                failedAttachments.clear()
                uploaded.forEach { pair ->
                    val result = pair.second
                    if (result.isSuccess) {
                        // Any successful upload restarts the repeat timer
                        attachmentRepeatTimer.update { 0 }
                        uploadedAttachments.add(result)
                    } else {
                        failedAttachments.add(pair)
                    }
                }
            }
            // Attachments still failing when the loop ends are added as their failure results, so
            // each remaining attachment still appears in the returned list.
            uploadedAttachments.addAll(failedAttachments.map { it.second })
            uploadedAttachments
        }.await()
    }
}
