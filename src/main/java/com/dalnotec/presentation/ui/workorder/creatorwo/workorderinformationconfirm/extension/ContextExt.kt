/*
 * Context and toolbar helpers: copying text to the clipboard with a toast, opening the dialer for
 * a phone number, and copying a regex match out of a toolbar title on long press.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import com.dalnotec.localization.R
import com.dalnotec.uikit.extensions.showToast

internal fun Context.copyToClipboard(text: String) {
    // The safe cast makes the whole copy, toast included, a no-op when the service isn't a
    // ClipboardManager.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE)
            as? ClipboardManager
    clipboard?.let {
        val clip = ClipData.newPlainText("SCMobile", text)
        it.setPrimaryClip(clip)
        // The localized template receives the copied text as its format argument.
        val msg = String.format(getString(R.string.The_string_was_copied_tо_the_clipboard), text)
        showToast(msg)
    }
}

private const val EXTRA_NUMBER_SYMBOL = "x"
private const val EXTRA_NUMBER_PARTS = 2
private const val PHONE_TEL_PART = "tel"

internal fun Context.dialPhone(phone: String?) {
    // Null or blank numbers return early, so no dialer intent is built.
    if (phone.isNullOrBlank()) return

    // A number with an extension ("<number>x<ext>") is dialed with the separator dropped
    val splitPhone = phone.split(EXTRA_NUMBER_SYMBOL)
    // For example, "5551234x89" splits into two parts and becomes "555123489", while a number with
    // two "x" splits into three parts and is used unchanged.
    val correctedPhone = if (splitPhone.size == EXTRA_NUMBER_PARTS) {
        "${splitPhone.first()}${splitPhone.last()}"
    } else phone
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("$PHONE_TEL_PART:${correctedPhone}")
    // Starting an activity from a non-Activity context requires the new-task flag.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    // The dialer is launched only when some activity resolves the intent, so devices without one
    // don't throw ActivityNotFoundException.
    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
        startActivity(intent)
    }
}

internal fun MaterialToolbar.setToolbarTitleCopyable(context: Context, regexPattern: String, toolbarTitleCopingToastMessage : CharSequence) {
    setOnLongClickListener {
        copyToClipboard(
            context = context,
            rawString = title.toString(),
            regexPattern = regexPattern,
            toastMessage = toolbarTitleCopingToastMessage
        )
        // Returning true consumes the long click.
        true
    }
}

private fun copyToClipboard(
    context: Context,
    rawString: CharSequence,
    regexPattern: String,
    toastMessage : CharSequence
){
    val workOrderNumberRegex = regexPattern.toRegex()

    // Only the first match is copied, and when nothing matches, neither a copy nor a toast
    // happens.
    val workOrderNumber = workOrderNumberRegex.find(rawString)

    workOrderNumber?.value?.run {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(context.getString(R.string.clipboard_title), this))
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}
