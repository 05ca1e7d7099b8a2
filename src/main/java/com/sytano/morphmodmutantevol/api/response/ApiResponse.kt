/*
 * Outcome of a server call: Success holds the body, Error a message, and Empty an answer without a
 * body.
 */
package com.sytano.morphmodmutantevol.api.response

sealed class ApiResponse<out T> {
    data class Success<T>(val body: T) : ApiResponse<T>()
    data class Error(val message: String) : ApiResponse<Nothing>()
    object Empty : ApiResponse<Nothing>()
}
