/*
 * Splits a comma-separated string without trimming parts; blank input yields an empty list.
 */
package com.dalnotec.scmsdk.tools.extension

fun String.splitEmails() = ifBlank { null }?.split(",") ?: emptyList()
