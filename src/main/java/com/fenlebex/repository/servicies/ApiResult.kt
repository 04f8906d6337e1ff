/*
 * The outcome of a suspend service call: a 2xx answer with a body (Success, the
 * retrofit2.Response as payload), a 2xx answer without one (SuccessEmpty), an error answer (Error)
 * or no answer at all (Failure).
 */
package com.fenlebex.repository.servicies

import com.fenlebex.repository.io.ErrorResponse

sealed class ApiResult<out T> {
    data class Success<out T>(val payload: T) : ApiResult<T>()
    object SuccessEmpty : ApiResult<Nothing>()
    data class Error(val error: ErrorResponse) : ApiResult<Nothing>()
    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
