/*
 * Declares a javax.inject scope annotation whose runtime retention keeps it visible while the
 * program runs.
 */
package com.dalnotec.scsdk.application.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScope
