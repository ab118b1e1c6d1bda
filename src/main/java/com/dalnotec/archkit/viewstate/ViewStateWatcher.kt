package com.dalnotec.archkit.viewstate

/**
 * Renders a view state part by part: each part is picked from the state by its selector, and its
 * block runs only when the picked value differs from the one rendered last. [clear] forgets the
 * rendered values, so the next render runs every block again (as a new view needs).
 */
class ViewStateWatcher<T> private constructor(private val parts: List<Part<T, *>>) {

    fun render(state: T) {
        parts.forEach { it.render(state) }
    }

    fun clear() {
        parts.forEach { it.clear() }
    }

    private class Part<T, R>(
        private val selector: (T) -> R,
        private val block: (R) -> Unit
    ) {
        private var isRendered = false
        private var lastValue: R? = null

        fun render(state: T) {
            val value = selector(state)
            if (isRendered && value == lastValue) return
            isRendered = true
            lastValue = value
            block(value)
        }

        fun clear() {
            isRendered = false
            lastValue = null
        }
    }

    class Builder<T> {

        private val parts = mutableListOf<Part<T, *>>()

        /** Renders what [selector] picks from the state with [block]. */
        operator fun <R> invoke(selector: (T) -> R, block: (R) -> Unit) {
            parts += Part(selector, block)
        }

        /** `State::field { value -> ... }` form of invoke. */
        @JvmName("invokeSelector")
        operator fun <R> ((T) -> R).invoke(block: (R) -> Unit) = this@Builder.invoke(this, block)

        fun build(): ViewStateWatcher<T> = ViewStateWatcher(parts.toList())
    }
}
