/*
 * Bundles the settings for a text-editor request into one parcelable value: display texts, an
 * optional icon, the Android input type, a result key and the accepted patterns.
 */
package com.dalnotec.commonfeatures.simpletexteditor.model

import android.os.Parcelable
import android.text.InputType
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleTextEditorParams(
    @DrawableRes val iconResId: Int? = null,
    val title: String = "",
    val message: String = "",
    val text: String = "",
    val hint: String = "",
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val requestKey: String? = null,
    val regexTypes: List<RegexWrapper> = listOf(RegexWrapper.AllText),
    val isClearEmptyValue: Boolean = false
) : Parcelable
