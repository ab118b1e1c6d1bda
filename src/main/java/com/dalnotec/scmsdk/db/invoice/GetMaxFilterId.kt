/*
 * Wraps one nullable Long result column, so callers must handle null.
 */
package com.dalnotec.scmsdk.db.invoice

import kotlin.text.trimMargin

data class GetMaxFilterId(val MAX: Long?) {
    override fun toString(): String = """
  |GetMaxFilterId [
  |  MAX: $MAX
  |]
  """.trimMargin()
}
