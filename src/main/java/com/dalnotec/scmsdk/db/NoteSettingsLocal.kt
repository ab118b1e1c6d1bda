/*
 * Immutable masking flags for money, phone and email, keyed by id, which toString prints as a
 * bracketed block.
 */
package com.dalnotec.scmsdk.db

data class NoteSettingsLocal(
        val id: Int,
        val isMaskMoney: Boolean,
        val isMaskPhone: Boolean,
        val isMaskEmail: Boolean
) {
    override fun toString(): String {
        return """
  |NoteSettingsLocal [
  |  id: $id
  |  isMaskMoney: $isMaskMoney
  |  isMaskPhone: $isMaskPhone
  |  isMaskEmail: $isMaskEmail
  |]
  """.trimMargin()
    }
}
