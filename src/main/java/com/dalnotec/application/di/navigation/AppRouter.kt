/*
 * Qualifier that tells the app-level Cicerone Router apart from other Router bindings.
 */
package com.dalnotec.application.di.navigation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppRouter
