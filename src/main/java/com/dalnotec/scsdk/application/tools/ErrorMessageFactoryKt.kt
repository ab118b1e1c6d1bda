/*
 * Returns only the message half of the injected error factory's code-and-message pair.
 */
@file:JvmName("ErrorMessageFactoryKt")

package com.dalnotec.scsdk.application.tools

import com.dalnotec.scsdk.application.di.getInjector

fun Throwable.getMessage(): String  = getInjector(this).provideErrorMessageFactory().handle(this).second
