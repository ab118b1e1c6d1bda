/*
 * Read access to app resources by resource id: strings, string and integer arrays as lists,
 * integers, booleans, colors and pixel sizes, plus the package name and current locale.
 */
package com.dalnotec.platformtoolskit.providers

import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

import java.util.Locale

interface ResourceProvider {

    val packageName: String

    val locale: Locale

    fun getString(@StringRes res: Int): String

    /**
     * Fills the string's format placeholders with args in order.
     */
    fun getString(@StringRes res: Int, vararg args: Any): String

    fun getStringArray(@ArrayRes res: Int): List<String>

    fun getInteger(@IntegerRes resId: Int): Int

    fun getIntegerArray(@ArrayRes resId: Int): List<Int>

    fun getBoolean(@BoolRes resId: Int): Boolean

    fun getColor(@ColorRes res: Int): Int

    /**
     * Returns the dimension converted to a whole number of pixels.
     */
    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int
}
