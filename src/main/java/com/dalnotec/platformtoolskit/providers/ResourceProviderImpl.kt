/*
 * Answers each ResourceProvider call from the injected Context, looking up its Resources anew on
 * every call; arrays come back as lists and colors are resolved through ContextCompat.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

import java.util.Locale

import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(private val context: Context) : ResourceProvider {

    /**
     * A getter, not a stored field, so each access reads context.resources again.
     */
    private val resources: Resources get() = context.resources

    override val packageName: String get() = context.packageName

    override fun getString(res: Int): String = resources.getString(res)

    override fun getString(res: Int, vararg args: Any): String =
        resources.getString(res, *args)

    /**
     * asList wraps the returned array as a list view rather than copying it.
     */
    override fun getStringArray(res: Int): List<String> =
        resources.getStringArray(res).asList()

    override fun getInteger(resId: Int): Int =
        resources.getInteger(resId)

    /**
     * toList copies the IntArray into a new boxed List<Int>.
     */
    override fun getIntegerArray(resId: Int): List<Int> =
        resources.getIntArray(resId).toList()

    override fun getBoolean(resId: Int): Boolean =
        resources.getBoolean(resId)

    /**
     * ContextCompat picks the getColor variant suited to the platform level, using the context's
     * theme where supported.
     */
    override fun getColor(res: Int): Int =
        ContextCompat.getColor(context, res)

    override fun getDimensionPixelSize(dimenRes: Int): Int =
        resources.getDimensionPixelSize(dimenRes)

    /**
     * Takes entry 0 of the configuration's LocaleList, the highest-priority locale.
     */
    override val locale: Locale
        get() =
            resources.configuration.locales[0]
}
