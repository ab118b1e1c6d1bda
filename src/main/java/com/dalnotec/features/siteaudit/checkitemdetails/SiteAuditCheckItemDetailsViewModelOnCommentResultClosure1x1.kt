/*
 * Defers a call to the view model's onCommentResult, using the context and result captured at
 * construction. Nothing runs until invoke, and each invoke repeats the call.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import android.content.Context

import com.dalnotec.features.addcomment.model.AddCommentResult

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultClosure1x1(
    private val model: SiteAuditCheckItemDetailsViewModel,
    private val context: Context,
    private val result: AddCommentResult
) : () -> Unit {

    override fun invoke() {
        model.onCommentResult(context, result)
    }
}
