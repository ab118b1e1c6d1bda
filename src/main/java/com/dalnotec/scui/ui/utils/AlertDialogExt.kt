package com.dalnotec.scui.ui.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * An alert builder in the given theme; null when there is no context (a detached fragment).
 */
fun buildAlertDialog(context: Context?, themeResId: Int): AlertDialog.Builder? =
    context?.let { AlertDialog.Builder(it, themeResId) }

@JvmName("buildAlertDialogFromContext")
fun Context.buildAlertDialog(themeResId: Int): AlertDialog.Builder? = buildAlertDialog(this, themeResId)
