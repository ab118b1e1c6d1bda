/*
 * A parcelable category paired with its GL code; all fields default, allowing a no-argument
 * instance.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryGLCode(
    val id: Int = 0,
    val name: String = "",
    val glCode: String = "",
) : Parcelable
