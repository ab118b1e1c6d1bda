package com.dalnotec.scmsdk.sdk.extensions

import java.util.UUID

/**
 * A new random (type 4) UUID as text, e.g. "3f0c1b7e-...".
 */
internal fun randomUUID(): String = UUID.randomUUID().toString()
