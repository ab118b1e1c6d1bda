/*
 * Reading noGetterException always throws UnsupportedOperationException with the NO_GETTER
 * message.
 */
package com.dalnotec.uikit.extensions.common

const val NO_GETTER = "Property does not have a getter"

val noGetterException: Nothing get() = throw UnsupportedOperationException(NO_GETTER)
