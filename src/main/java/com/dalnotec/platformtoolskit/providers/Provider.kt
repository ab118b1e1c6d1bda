/*
 * Supplies a T on demand; covariant, so Provider<Sub> serves as Provider<Super>.
 */
package com.dalnotec.platformtoolskit.providers

interface Provider<out T> {

    fun get(): T
}
