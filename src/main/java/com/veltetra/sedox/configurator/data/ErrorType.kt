/*
 * Maps the HTTP status codes 400, 401, 403 and 404 to named errors, each carrying a readable
 * message.
 */
package com.veltetra.sedox.configurator.data

enum class ErrorType(val message: String) {
    BadRequest("Bad Request"),
    Unauthorized("Unauthorized"),
    Forbidden("Forbidden"),
    NotFound("Not found");

    companion object {
        /**
         * Any other code, such as 500 or 200, yields null.
         */
        fun fromStatusCode(code: Int): ErrorType? = when (code) {
            400 -> BadRequest
            401 -> Unauthorized
            403 -> Forbidden
            404 -> NotFound
            else -> null
        }
    }
}
