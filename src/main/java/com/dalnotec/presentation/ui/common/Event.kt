package com.dalnotec.presentation.ui.common

/**
 * Wraps a value sent once through LiveData: getContentIfNotHandled gives it to the first reader
 * only, peekContent to every reader.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
