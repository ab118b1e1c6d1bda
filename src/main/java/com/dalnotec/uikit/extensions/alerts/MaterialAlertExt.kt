/*
 * Kotlin DSL helpers for building Material alert dialogs. Each materialAlertDialog overload
 * creates a MaterialAlertDialogBuilder with the given theme, applies any preset fields, then runs
 * the caller's dialogConfig block and returns the created dialog without showing it. Inside that
 * block, the write-only properties and button helpers below can set insets, a custom view and
 * buttons.
 */
package com.dalnotec.uikit.extensions.alerts

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.DeprecationLevel

/**
 * A themeResId of 0 passes no explicit theme overlay to the builder. The caller must still call
 * show() on the result.
 */
inline fun Context.materialAlertDialog(
    @StyleRes themeResId: Int = 0,
    dialogConfig: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog {
    return MaterialAlertDialogBuilder(this, themeResId).also { builder ->
        builder.dialogConfig()
    }.create()
}

inline fun Context.materialAlertDialog(
    @StyleRes themeResId: Int = 0,
    title: CharSequence? = null,
    message: CharSequence? = null,
    @DrawableRes iconResource: Int = 0,
    isCancellable: Boolean = true,
    dialogConfig: MaterialAlertDialogBuilder.() -> Unit = {}
): AlertDialog {
    // Presets are applied before dialogConfig runs, so anything set in the block, such as
    // setTitle, replaces the preset value.
    return MaterialAlertDialogBuilder(this, themeResId)
        .apply {
            setTitle(title)
            setMessage(message)
            setIcon(null)
            setCancelable(isCancellable)
            setIcon(iconResource)
        }
        .also { builder ->
            builder.dialogConfig()
        }.create()
}

/**
 * Because icon has no default, Kotlin picks this overload only when a Drawable (or null) is passed
 * for icon. Calls without it resolve to the resource-id version.
 */
inline fun Context.materialAlertDialog(
    @StyleRes themeResId: Int = 0,
    title: CharSequence? = null,
    message: CharSequence? = null,
    icon: Drawable?,
    isCancellable: Boolean = true,
    dialogConfig: MaterialAlertDialogBuilder.() -> Unit = {}
): AlertDialog {
    return MaterialAlertDialogBuilder(this, themeResId)
        .apply {
            setTitle(title)
            setMessage(message)
            setIcon(icon)
            setCancelable(isCancellable)

        }
        .also { builder ->
            builder.dialogConfig()
        }.create()
}

/**
 * The getter throws and is hidden, so this acts as a write-only property. Writing
 * backgroundInsetStart = 16 inside a builder block calls setBackgroundInsetStart(16), measured in
 * pixels.
 */
@set:Px
inline var MaterialAlertDialogBuilder.backgroundInsetStart: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.HIDDEN)
    get() { throw UnsupportedOperationException("Property does not have a getter") }
    set(@Px value) { setBackgroundInsetStart(value) }

/**
 * Write-only like backgroundInsetStart, and it forwards to setBackgroundInsetTop.
 */
@set:Px
inline var MaterialAlertDialogBuilder.backgroundInsetTop: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.HIDDEN)
    get() { throw UnsupportedOperationException("Property does not have a getter") }
    set(@Px value) { setBackgroundInsetTop(value) }

/**
 * Write-only, and it forwards to setBackgroundInsetEnd.
 */
@set:Px
inline var MaterialAlertDialogBuilder.backgroundInsetEnd: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.HIDDEN)
    get() { throw UnsupportedOperationException("Property does not have a getter") }
    set(@Px value) { setBackgroundInsetEnd(value) }

/**
 * Write-only, and it forwards to setBackgroundInsetBottom.
 */
@set:Px
inline var MaterialAlertDialogBuilder.backgroundInsetBottom: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.HIDDEN)
    get() { throw UnsupportedOperationException("Property does not have a getter") }
    set(@Px value) { setBackgroundInsetBottom(value) }

/**
 * Sets a view to be the custom view of the dialog.
 */
inline var MaterialAlertDialogBuilder.view: View
    /**
     * Hidden throwing getter, so builder code can only assign a view.
     */
    @Deprecated("Property does not have a getter", level = DeprecationLevel.HIDDEN)
    get() { throw UnsupportedOperationException("Property does not have a getter") }
    set(value) { setView(value) }

/**
 * handler is crossinline because it runs inside a listener object, where a non-local return is not
 * allowed. The button index (which) is dropped, and the handler receives only the dialog.
 */
inline fun MaterialAlertDialogBuilder.okButton(crossinline handler: (dialog: DialogInterface) -> Unit) {
    setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which ->
        handler(dialog)
    })
}

/**
 * A null listener still shows the system OK button, and clicking it just closes the dialog.
 */
inline fun MaterialAlertDialogBuilder.okButton() {
    setPositiveButton(android.R.string.ok, null)
}

inline fun MaterialAlertDialogBuilder.cancelButton(crossinline handler: (dialog: DialogInterface) -> Unit) {
    setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

/**
 * Uses the system cancel string with no click action beyond the dialog's default dismissal.
 */
inline fun MaterialAlertDialogBuilder.cancelButton() {
    setNegativeButton(android.R.string.cancel, null)
}

/**
 * Takes a string resource id. The overload below takes literal text for labels built at runtime.
 */
inline fun MaterialAlertDialogBuilder.positiveButton(
    @StringRes textResId: Int,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setPositiveButton(textResId, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

inline fun MaterialAlertDialogBuilder.positiveButton(
    text: String,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setPositiveButton(text, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

/**
 * Adds a third, neutral button alongside the positive and negative buttons. Only the dialog is
 * passed to the handler.
 */
inline fun MaterialAlertDialogBuilder.neutralButton(
    @StringRes textResId: Int,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setNeutralButton(textResId, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

inline fun MaterialAlertDialogBuilder.neutralButton(
    text: String,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setNeutralButton(text, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

/**
 * Setting the negative button again, including through cancelButton, replaces the earlier label
 * and handler.
 */
inline fun MaterialAlertDialogBuilder.negativeButton(
    @StringRes textResId: Int,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setNegativeButton(textResId, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}

inline fun MaterialAlertDialogBuilder.negativeButton(
    text: String,
    crossinline handler: (dialog: DialogInterface) -> Unit
) {
    setNegativeButton(text, DialogInterface.OnClickListener { dialog, which -> handler(dialog) })
}
