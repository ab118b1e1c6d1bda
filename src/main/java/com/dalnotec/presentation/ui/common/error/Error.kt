/*
 * Logs each error from an IError to analytics and shows it in an alert dialog. observeError
 * subscribes for the owner's lifecycle. For each event whose content is still unhandled, it logs
 * the throwable, asks the injected error message factory for text, and shows a dialog with an
 * error-coloured title, that text and an OK button.
 */
package com.dalnotec.presentation.ui.common.error

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.localization.R
import com.dalnotec.network.extensions.logException
import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scui.ui.utils.coloredText

fun IError.observeError(
    scAnalytics: SCAnalytics,
    owner: LifecycleOwner,
    context: FragmentActivity
) {
    onError.observe(owner) {
        // An event whose content was already taken returns here, with no log and no dialog.
        val throwable = it.getContentIfNotHandled() ?: return@observe
        scAnalytics.logException(
            "IError.observeError",
            throwable,
            listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
        )

        // Only the second element of the factory's pair is used, as the dialog message.
        val pair = context.getInjector().provideErrorMessageFactory().handle(it.peekContent())

        val title: SpannableStringBuilder =
            context.coloredText(
                context.getString(R.string.ERROR),
                colorId = com.dalnotec.brandbook.R.color.error
            )

        MaterialAlertDialogBuilder(context, 0).apply {
            setTitle(title)
            setMessage(pair.second)
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            setPositiveButton(android.R.string.ok, null)
            create().show()
        }
    }
}
