/*
 * Generic factory contract with one method, get, that returns a value of type T.
 */
package com.dalnotec.scmsdk.di.components.providers

internal interface Provider<T> {
    fun get(): T
}
