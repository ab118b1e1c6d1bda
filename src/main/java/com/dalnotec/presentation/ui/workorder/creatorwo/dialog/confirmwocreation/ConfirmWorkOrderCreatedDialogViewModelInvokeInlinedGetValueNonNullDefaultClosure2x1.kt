/*
 * Reads a required fragment argument by key, accepting it only when it is a
 * ConfirmWorkOrderParams.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams

class ConfirmWorkOrderCreatedDialogViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    val fragment: Fragment,
    val key: String,
    val defaultValue: Any?
) : Function0<Any> {
    /**
     * A missing bundle, a missing key or a wrongly typed value falls back to defaultValue; if that
     * is null too, requireNotNull throws IllegalArgumentException with the key as message.
     */
    override fun invoke(): Any = requireNotNull(
        fragment
            .arguments
            ?.get(key)
            ?.takeIf { value -> value is ConfirmWorkOrderParams }
            .let { value -> value ?: defaultValue }
    ) { key }
}
