/*
 * Scope annotation for bindings kept once per feedback component instance.
 */
package com.dalnotec.presentation.ui.feedback.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFeedBackScope
