/*
 * Holds an account's id and universal-user flag, and prints them as a multi-line block in
 * toString.
 */
package com.dalnotec.scmsdk.db

data class AccountLocal (
        val id: Int,
        val isUniversalUser: Boolean
) {
        override fun toString(): String {
                return """
  |AccountLocal [
  |  id: $id
  |  isUniversalUser: $isUniversalUser
  |]
  """.trimMargin()
        }
}
