/*
 * Holds one subsidiary row; toString prints each field on its own indented line inside a bracketed
 * block.
 */
package com.dalnotec.scmsdk.db

import kotlin.text.trimMargin

data class SubscriberLocal(
  val id: Int,
  val name: String,
  val description: String,
  val isCurrent: Boolean
) {
  override fun toString(): String = """
  |SubscriberLocal [
  |  id: $id
  |  name: $name
  |  description: $description
  |  isCurrent: $isCurrent
  |]
  """.trimMargin()
}
