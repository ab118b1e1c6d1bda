/*
 * Shows Material alert dialogs whose titles are tinted with a brand color, the error color for
 * errors and green for success. Each function builds a spannable title, configures a cancelable
 * dialog and wires buttons that dismiss it before running the caller's action. Negative and
 * neutral buttons appear only when their title is given, and an action passed without a title is
 * never shown or run.
 */
package com.dalnotec.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.localization.R

fun Context.showErrorDialog(
    title: String = getString(R.string.ERROR),
    message: String = "",
    positiveActionTitle: String = getString(R.string.OK),
    positiveAction: () -> Unit = {},
    negativeActionTitle: String? = null,
    negativeAction: (() -> Unit)? = null
) {
    val spannableTitle = SpannableStringBuilder().apply {
        val foregroundSpan =
            ForegroundColorSpan(getColor(com.dalnotec.brandbook.R.color.error))

        // The builder is new, so start is 0 and the span covers the whole title.
        val start = length
        append(title)

        setSpan(foregroundSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // Theme override 0 lets the builder take the dialog theme from the context.
    val dialog = MaterialAlertDialogBuilder(this, 0).apply {
        setTitle(spannableTitle)
        setMessage(message)
        setIcon(null)

        setCancelable(true)
        setIcon(0)

        // Dismissing first means the dialog is already closed when the action runs, even if the
        // action throws.
        setPositiveButton(positiveActionTitle) { dialog, _ ->
            dialog.dismiss()
            positiveAction.invoke()
        }

        // negativeAction is reachable only through this button, so it is dropped when no title is
        // given.
        negativeActionTitle?.let {
            setNegativeButton(negativeActionTitle) { dialog, _ ->
                dialog.dismiss()
                negativeAction?.invoke()
            }
        }
    }.create()

    dialog.show()
}

fun Context.showSuccessDialog(
    title: String = getString(R.string.Success),
    message: String = "",
    positiveActionTitle: String = getString(R.string.OK),
    positiveAction: () -> Unit = {},
    negativeActionTitle: String? = null,
    negativeAction: (() -> Unit)? = null,
    neutralActionTitle: String? = null,
    neutralAction: (() -> Unit)? = null
) {
    val flag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

    val spannableTitle = SpannableStringBuilder().apply {
        val foregroundSpan =
            ForegroundColorSpan(getColor(com.dalnotec.brandbook.R.color.colorGreen))

        val start = length
        append(title)

        setSpan(foregroundSpan, start, length, flag)
    }

    MaterialAlertDialogBuilder(this, 0).apply {
        setTitle(spannableTitle)
        setMessage(message)
        setIcon(null)

        setCancelable(true)
        setIcon(0)

        setPositiveButton(positiveActionTitle) { dialog, _ ->
            dialog.dismiss()
            positiveAction.invoke()
        }

        negativeActionTitle?.let {
            setNegativeButton(negativeActionTitle) { dialog, _ ->
                dialog.dismiss()
                negativeAction?.invoke()
            }
        }

        // Only the success dialog offers a third, neutral button.
        neutralActionTitle?.let {
            setNeutralButton(neutralActionTitle) { dialog, _ ->
                dialog.dismiss()
                neutralAction?.invoke()
            }
        }
    }.create().show()
}
