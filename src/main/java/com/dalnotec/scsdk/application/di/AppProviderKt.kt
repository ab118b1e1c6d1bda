package com.dalnotec.scsdk.application.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.dalnotec.scsdk.SCSDK

/**
 * Works from any object by going through the SDK's stored context, so it fails if SCSDK has no
 * context yet.
 */
val Any.injector: AppProvider
    get() = SCSDK.getContext().injector

/**
 * requireContext throws if the fragment is not attached, so this is only usable between attach and
 * detach.
 */
val Fragment.injector: AppProvider
    get() = requireContext().injector

val Activity.injector: AppProvider
    get() = baseContext.injector

/**
 * The cast throws ClassCastException unless the application context implements
 * DaggerComponentProvider.
 */
val Context.injector: AppProvider
    get() = (this.applicationContext as DaggerComponentProvider).appProvider

/**
 * The function forms of the injector properties, for callers that ask for it as getInjector.
 */
@JvmName("injectorOf")
fun getInjector(any: Any): AppProvider = any.injector

@JvmName("contextInjector")
fun Context.getInjector(): AppProvider = injector
