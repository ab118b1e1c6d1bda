/*
 * Singleton property reference that returns isErrorVisible from a ViewState received as an untyped
 * argument.
 */
package com.dalnotec.features.managedasset.startloading

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Owner class, property name and the getter's JVM signature (returns boolean, hence Z) identify
 * the property.
 */
internal object StartLoadingFragmentWatcherClosure1x3 : PropertyReference1Impl(
    StartLoadingViewModel.ViewState::class.java,
    "isErrorVisible",
    "isErrorVisible()Z",
    0
) {
    /**
     * The boolean comes back boxed as Any, and a wrong receiver type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as StartLoadingViewModel.ViewState).isErrorVisible
}
