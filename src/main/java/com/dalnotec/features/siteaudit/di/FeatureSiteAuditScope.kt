/*
 * Marks bindings that are kept once per FeatureSiteAuditComponent instance.
 */
package com.dalnotec.features.siteaudit.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureSiteAuditScope
