package com.sytano.morphmodmutantevol.util

/**
 * Wrapper for data that represents a one-time event.
 */
open class Event<out T>(private val content: T) {

    /**
     * Reading the content flips this once, so later observers get null.
     */
    var handled = false
        private set // hidden from outside

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Event<*>) return false

        // Equality compares both the content and whether it was already consumed.
        if (content != other.content) return false
        if (handled != other.handled) return false

        return true
    }
}
