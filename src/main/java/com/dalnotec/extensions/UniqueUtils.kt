/*
 * Returns a random version 4 UUID as a 36-character hyphenated string.
 */
package com.dalnotec.extensions

import java.util.UUID

fun getUniqueId(): String = UUID.randomUUID().toString()
