/*
 * Builds subscriber request paths from the receiver string; three of them reuse subsidiaries(), so
 * changing its segment moves all three.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

fun String.subsidiaries(): String = "$this/subscribers"
fun String.currentSubsidiaries(): String = "${subsidiaries()}/current/subsidiaries"
fun String.subsidiariesTrades(): String = "${subsidiaries()}/trades"
fun String.noteAddresses(): String = "${subsidiaries()}/current/servicerequest/addresses"
fun String.glCodes(): String = "$this/v3/GlCodes"
