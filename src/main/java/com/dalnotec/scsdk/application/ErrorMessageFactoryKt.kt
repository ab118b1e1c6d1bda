/*
 * Extension that returns only the message half of ErrorMessageFactory's code-and-message pair for
 * a throwable.
 */
package com.dalnotec.scsdk.application

import android.content.Context

fun Throwable.getMessage(context: Context) = ErrorMessageFactory().handle(context, this).second
