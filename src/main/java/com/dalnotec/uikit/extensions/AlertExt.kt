/*
 * Extension functions on Context that put up toasts and modal dialogs. The success and error
 * variants color the whole title green or red with a span and then hand everything to the general
 * showDialog. showDialog builds a Material alert whose buttons dismiss the dialog before running
 * an optional callback. A permission dialog offers cancel or a jump to the settings screen via
 * getSettingsIntent. A status dialog inflates a layout holding a StatusView and returns the shown
 * Dialog so callers can dismiss it.
 */
package com.dalnotec.uikit.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.uikit.R
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.StatusView.StatusModes
import com.dalnotec.uikit.view.StatusView.StatusViewUi

fun Context.showToast(
    text: String,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToast(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Resolves the resource to text and defers to the String overload, so both overloads share one
    // display path.
    showToast(getString(resId), duration)
}

fun Context.showSuccessDialog(
    title: String,
    message: String = "",
    positiveActionTitle: String = getString(android.R.string.ok),
    positiveAction: (() -> Unit)? = null,
    negativeActionTitle: String? = null,
    negativeAction: (() -> Unit)? = null
) {
    val spannableTitle = SpannableStringBuilder()
    val color = getColor(android.R.color.holo_green_dark)
    val colorSpan = ForegroundColorSpan(color)
    // append runs before setSpan, so spannableTitle.length already counts the title; for example,
    // a 5-character title gets a span over 0..5, covering all of it.
    spannableTitle.append(title).setSpan(
        colorSpan,
        0,
        spannableTitle.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    showDialog(
        spannableTitle,
        message,
        positiveActionTitle,
        positiveAction,
        negativeActionTitle,
        negativeAction
    )
}

fun Context.showErrorDialog(
    title: String,
    message: String = "",
    positiveActionTitle: String = getString(android.R.string.ok),
    positiveAction: (() -> Unit)? = null,
    negativeActionTitle: String? = null,
    negativeAction: (() -> Unit)? = null
) {
    val spannableTitle = SpannableStringBuilder()
    val color = getColor(android.R.color.holo_red_dark)
    val colorSpan = ForegroundColorSpan(color)
    // Same span as the success path, only red instead of green.
    spannableTitle.append(title).setSpan(
        colorSpan,
        0,
        spannableTitle.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    showDialog(
        spannableTitle,
        message,
        positiveActionTitle,
        positiveAction,
        negativeActionTitle,
        negativeAction
    )
}

fun Context.showDialog(
    title: CharSequence,
    message: String = "",
    positiveActionTitle: String = getString(android.R.string.ok),
    positiveAction: (() -> Unit)? = null,
    negativeActionTitle: String? = null,
    negativeAction: (() -> Unit)? = null
) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setTitle(title)
    // The message is always set, even when it is the empty default.
    builder.setMessage(message)
    // The positive button always appears, and its click dismisses the dialog before running the
    // optional callback.
    builder.setPositiveButton(positiveActionTitle) { di, _ ->
        di.dismiss()
        positiveAction?.invoke()
    }
    // A negative button is added only when a title is given, so a negative callback passed without
    // a title is never run.
    negativeActionTitle?.let {
        builder.setNegativeButton(it) { di, _ ->
            di.dismiss()
            negativeAction?.invoke()
        }
    }
    builder.show()
}

fun Context.showPermissionDeniedDialog(negative: (() -> Unit)? = null) {
    val builder = MaterialAlertDialogBuilder(this, 0)
    val dialog = builder.setMessage(R.string.scuikit_not_all_permissions)
        .setNegativeButton(android.R.string.cancel) { di, _ ->
            di.dismiss()
            negative?.invoke()
        }
        .setPositiveButton(R.string.scuikit_enable) { di, _ ->
            di.dismiss()
            // Opens the settings screen built by getSettingsIntent for this context.
            startActivity(getSettingsIntent(this))
        }.create()

    dialog.show()
}

fun Context.showViewErrorDialog(
    statusTitle: String = "",
    statusMessage: String = "",
    retryActionText: String = "",
    statusMode: StatusModes = StatusModes.NO_CONNECTION,
    actionColor: Int = Color.GRAY,
    retryActionVisible: Boolean = true,
    onRetryAction: (() -> Unit)? = null,
    isCancelable: Boolean = true
): Dialog {
    // A plain Dialog rather than a Material alert, so the inflated layout is its entire content.
    val dialog = Dialog(this)
    // Inflated with a null parent because the dialog receives it through setContentView.
    val view = LayoutInflater.from(this)
        .inflate(R.layout.scuikit_view_error_dialog, null)
    val statusView = view.findViewById<StatusView>(R.id.statusView)
    val statusViewUi =
        StatusViewUi(
            statusTitle,
            statusMessage,
            retryActionText,
            statusMode
        )
    statusView.retryActionColor = actionColor
    statusView.setRetryActionVisible(retryActionVisible)
    // Retry runs the callback first and then dismisses; the dialog is captured here before it is
    // shown.
    statusView.setOnRetryClick {
        onRetryAction?.invoke()
        dialog.dismiss()
    }
    statusView.updateStatusViewUi(statusViewUi)
    dialog.setContentView(view)
    // With isCancelable false, back presses and outside taps no longer close it, leaving retry or
    // the returned Dialog to close it.
    dialog.setCancelable(isCancelable)
    dialog.show()

    // Returned already showing, so callers can dismiss it themselves.
    return dialog
}
