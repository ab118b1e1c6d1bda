/*
 * A callback with no arguments, invoked through onDismiss.
 */
package com.dalnotec.commonfeatures.dialog

interface OnDismissListener {
    fun onDismiss()
}
