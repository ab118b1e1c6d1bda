/*
 * Site-audit helpers that turn results and failures into UI outcomes. Recognised errors run a
 * caller's callback, and all others go to a shared exceptions emitter. Ratings below a pass
 * threshold become failing modes, upload counts become summary text, and the completion state
 * picks the dialog's wording and its positive action.
 */
package com.dalnotec.features.siteaudit.tools

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.exceptions.SiteAuditException
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

private const val RESPONSE_EXCEPTION = 400
private const val AUDIT_WAS_COMPLETED_CODE = 1003

suspend fun Throwable.handlePostAuditError(
    exceptionsEmitter: FlowObserverEmitter<Throwable>,
    errorAction: () -> Unit,
) {
    // Only this exact exception runs errorAction; everything else is emitted, including other
    // SiteAuditException values.
    if (this == SiteAuditException.SiteAuditNotFilledAudit) {
        errorAction()
    } else {
        exceptionsEmitter.emit(this)
    }
}

suspend fun Throwable.handlePostOpenError(
    exceptionsEmitter: FlowObserverEmitter<Throwable>,
    errorAction: () -> Unit,
) {
    // All three conditions must hold: a 400 with internal code 1003 runs errorAction, while a 400
    // with another code, or any other error, is emitted.
    if (
        this is SdkException.NetworkException.ResponseException
        && httpStatus == RESPONSE_EXCEPTION
        && internalCode == AUDIT_WAS_COMPLETED_CODE
    ) {
        errorAction()
    } else {
        exceptionsEmitter.emit(this)
    }
}

fun RatingValue.mapRatingMode(
    ratingValueModeMapper: RatingValueModeMapper,
    passThreshold: Int
): RatingValueMode {
    val ratingMode = ratingValueModeMapper.map(this)
    // The casts rely on the mapper returning RATING only for Numeric values and PERCENTAGE only
    // for Percentage values. Example: with passThreshold 3, number 2 gives RATING_FAIL and number
    // 3 keeps RATING. Other modes pass through unchanged.
    return when (ratingMode) {
        RatingValueMode.RATING -> if ((this as RatingValue.Numeric).number < passThreshold) RatingValueMode.RATING_FAIL
        else ratingMode
        RatingValueMode.PERCENTAGE -> if ((this as RatingValue.Percentage).percent < passThreshold) RatingValueMode.PERCENTAGE_FAIL
        else ratingMode
        else -> ratingMode
    }
}

fun PostAuditInfo.collectAuditSummary(resourceProvider: ResourceProvider): String {
    // The first line ends with a newline and each optional line is prefixed by one, so a blank
    // line separates them. With zero comments and zero work orders, the result is the first line
    // plus a trailing newline.
    var summary = resourceProvider.getString(
        R.string.audit_summary__checklist_area,
        checkListsCount,
        areasCount
    ) + "\n"
    if (commentsCount != 0) {
        summary += "\n" + resourceProvider.getString(
            R.string.audit_summary__comment_uploaded,
            commentsCount
        )
    }
    if (workOrdersCount != 0) {
        summary += "\n" + resourceProvider.getString(
            R.string.audit_summary__wo_uploaded,
            workOrdersCount
        )
    }
    return summary
}


fun Context.showAuditDraftDialog(
    auditId: Long,
    isAllCheckItemsCompleted: Boolean,
    saveAsDraftCallback: () -> Unit,
    uploadAuditCallback: (Long) -> Unit
) {
    // All three strings switch on isAllCheckItemsCompleted, so the button text matches the action
    // that the positive click runs.
    val message = getString(
        if (isAllCheckItemsCompleted
        ) R.string.site_audit__upload_audit
        else R.string.site_audit__error_title_incomplete
    )

    val title = getString(
        if (isAllCheckItemsCompleted
        ) R.string.site_audit__error_incomplete_repost_message_as_competent
        else R.string.site_audit__error_incomplete_repost_message_as_incompetent
    )

    val positiveButton = getString(
        if (isAllCheckItemsCompleted
        ) R.string.site_audit__error_incomplete_repost_message_upload_audit
        else R.string.site_audit__error_incomplete_repost_save_as_draft
    )

    val negativeButton = getString(R.string.cancel)

    MaterialAlertDialogBuilder(this).apply {
        setTitle(message)
        setMessage(title)
        setIcon(null)
        setCancelable(true)
        setIcon(0)

        // Complete audits are uploaded by id, and incomplete ones are saved as a draft; Cancel
        // only dismisses.
        setPositiveButton(positiveButton) { _, _ ->
            if (isAllCheckItemsCompleted) uploadAuditCallback(auditId)
            else saveAsDraftCallback()
        }

        setNegativeButton(negativeButton) { _, _ -> }

        create().show()
    }
}
