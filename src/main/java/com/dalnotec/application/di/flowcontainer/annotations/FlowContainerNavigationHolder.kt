package com.dalnotec.application.di.flowcontainer.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * A qualifier that marks the NavigatorHolder of the flow container's own Cicerone.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowContainerNavigationHolder
