package com.veltetra.sedox.configurator.domain.result

/**
 * Outcome of a repository call: the value, or a failure with a server message or a thrown cause.
 */
sealed interface Result<out T> {
    data class Success<T>(val value: T) : Result<T>
    data class Failure(val message: String? = null, val throwable: Throwable? = null) : Result<Nothing>
}
