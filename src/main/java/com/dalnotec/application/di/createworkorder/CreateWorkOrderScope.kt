/*
 * Dagger scope: marked bindings get one instance per component instance.
 */
package com.dalnotec.application.di.createworkorder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class CreateWorkOrderScope()
