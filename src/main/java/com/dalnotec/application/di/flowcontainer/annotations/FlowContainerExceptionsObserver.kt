package com.dalnotec.application.di.flowcontainer.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * A qualifier that marks the flow container's exceptions observer, flow and emitter.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowContainerExceptionsObserver
