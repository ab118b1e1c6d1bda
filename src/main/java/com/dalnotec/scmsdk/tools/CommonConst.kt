/*
 * Holds a shared default identifier constant whose value is zero.
 */
package com.dalnotec.scmsdk.tools

object CommonConst {

    const val DEFAULT_ID = 0
}
