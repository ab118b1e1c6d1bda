/*
 * Runtime-visible marker for a function that sets a per-call timeout, given as an amount and a
 * TimeUnit.
 */
package com.dalnotec.network.timeout

import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val value: Long, val unit: TimeUnit)
