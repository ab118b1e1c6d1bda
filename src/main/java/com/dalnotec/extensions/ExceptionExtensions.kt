/*
 * Treats a throwable as global only when it signals an expired user session.
 */
package com.dalnotec.extensions

import com.dalnotec.network.exceptions.UserSessionExpiredException

fun Throwable.isGlobalException(): Boolean {
    return this is UserSessionExpiredException
}
