/*
 * Reads the fragment argument under key and returns it if it is a FeedBackParamsUi, otherwise
 * defaultValue; when both are null, it throws with the key as message.
 */
package com.dalnotec.presentation.ui.feedback

import androidx.fragment.app.Fragment
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi

class FeedbackProviderFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val value = fragment.arguments?.get(key)
        return requireNotNull(if (value is FeedBackParamsUi) value else defaultValue) { key }
    }

}
