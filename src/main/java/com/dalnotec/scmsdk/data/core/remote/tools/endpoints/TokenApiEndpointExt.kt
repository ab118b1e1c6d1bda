/*
 * Both token functions append jwt/token, giving identical paths for any receiver.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

fun String.refreshJwtToken(): String = "$this/jwt/token"
fun String.retrieveJwtToken(): String = "$this/jwt/token"
