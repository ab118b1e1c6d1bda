package com.dalnotec.application.di.features

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * A qualifier that marks the Router of a feature's own flow.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterFlow
