package com.dalnotec.platformtoolskit.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Typed reads of Parcelable arguments and results: API 33 and later use the class-checked
 * getters, older versions the deprecated untyped ones. A missing key gives null; the "Required"
 * forms throw instead.
 */
fun <T : Parcelable> Bundle.getParcelableArg(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

inline fun <reified T : Parcelable> Bundle.getParcelableArg(key: String): T? =
    getParcelableArg(key, T::class.java)

fun <T : Parcelable> Intent.getParcelableArg(key: String, clazz: Class<T>): T? =
    extras?.getParcelableArg(key, clazz)

fun <T : Parcelable> Fragment.getParcelableArg(key: String, clazz: Class<T>): T? =
    arguments?.getParcelableArg(key, clazz)

inline fun <reified T : Parcelable> Fragment.getParcelableArg(key: String): T? =
    getParcelableArg(key, T::class.java)

fun <T : Parcelable> Bundle.getParcelableArgList(key: String, clazz: Class<T>): List<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

fun <T : Parcelable> Fragment.getParcelableArgList(key: String, clazz: Class<T>): List<T>? =
    arguments?.getParcelableArgList(key, clazz)

inline fun <reified T : Parcelable> Fragment.getParcelableArgList(key: String): List<T>? =
    getParcelableArgList(key, T::class.java)

fun <T : Parcelable> Bundle.getRequiredParcelableArg(key: String, clazz: Class<T>): T =
    requireNotNull(getParcelableArg(key, clazz)) { "Argument $key is missing" }

fun <T : Parcelable> Fragment.getRequiredParcelableArg(key: String, clazz: Class<T>): T =
    requireArguments().getRequiredParcelableArg(key, clazz)

fun <T : Parcelable> Fragment.getRequiredParcelableArgList(key: String, clazz: Class<T>): List<T> =
    requireNotNull(getParcelableArgList(key, clazz)) { "Argument $key is missing" }

inline fun <reified T : Parcelable> Bundle.requireParcelable(key: String): T =
    getRequiredParcelableArg(key, T::class.java)

/**
 * Reads the argument on first use of the Lazy, so it may be declared before the arguments are
 * set; a missing argument with no default throws at that point.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getValueNonNull(key: String, default: T? = null): Lazy<T> = lazy {
    @Suppress("DEPRECATION")
    (arguments?.get(key) as T?) ?: default ?: throw IllegalStateException("Argument $key is missing")
}
