/*
 * Looks up a fragment argument by key as SingleLineChooseUiData and falls back to the default when
 * it is absent.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.fragment.app.Fragment
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData

class SingleLineChooseFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {

    /**
     * A stored value of another type counts as missing, and a null default throws with the key as
     * the message.
     */
    override fun invoke(): Any =
        (fragment.arguments?.get(key) as? SingleLineChooseUiData ?: defaultValue)
            ?: throw IllegalArgumentException(key)
}
