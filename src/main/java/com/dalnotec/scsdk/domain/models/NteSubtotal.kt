/*
 * Parcelable subtotal value with an optional nested breakdown of two taxes and a subtotal.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NteSubtotal(
        val value: Float = 0f,
        val details: NteSubtotalDetails? = null
) : Parcelable {

    /**
     * Every breakdown amount is nullable, so a missing amount stays null instead of becoming zero.
     */
    @Parcelize
    data class NteSubtotalDetails(
        val tax: Float? = null,
        val tax2: Float? = null,
        val subtotal: Float? = null
    ) : Parcelable
}
