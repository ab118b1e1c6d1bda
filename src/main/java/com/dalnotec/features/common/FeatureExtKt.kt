/*
 * Fragment and Context helpers that reach the application's feature proxy injector, read the
 * parent flow fragment's component id, and toggle FLAG_SECURE on the host activity's window.
 */
package com.dalnotec.features.common

import android.content.Context
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.dalnotec.application.ScmApp
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.archkit.flow.FlowFragment

/**
 * The cast fails unless the application object is ScmApp.
 */
fun Context.provideFeatureProxy(): FeatureProxyInjector =
    (applicationContext as ScmApp).featureProxyInjector

/**
 * This works only for fragments whose direct parent is a FlowFragment; a null or different parent
 * fails the cast.
 */
fun Fragment.provideComponentId(): String =
    (parentFragment as FlowFragment<*>).componentId

/**
 * The flag applies to the whole activity window, not just this fragment, and stays set until
 * enableScreenshotCapture clears it.
 */
fun Fragment.disableScreenshotCapture() {
    requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment.enableScreenshotCapture() {
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
