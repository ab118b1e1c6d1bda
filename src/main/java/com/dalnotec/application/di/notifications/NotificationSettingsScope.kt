/*
 * Scope annotation: a binding marked with it is built once per instance of the component that
 * carries this scope.
 */
package com.dalnotec.application.di.notifications

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationSettingsScope
