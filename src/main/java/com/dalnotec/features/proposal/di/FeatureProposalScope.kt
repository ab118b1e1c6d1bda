/*
 * Runtime-retained scope: bindings marked with it exist once per component instance.
 */
package com.dalnotec.features.proposal.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureProposalScope
