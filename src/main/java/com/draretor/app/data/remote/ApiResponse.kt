package com.draretor.app.data.remote

/**
 * The state of one call as a flow reports it: Loading first, then Success with the result or
 * Error with a message to show.
 */
sealed class ApiResponse<out T> {
    object Loading : ApiResponse<Nothing>()
    data class Success<T>(val data: T) : ApiResponse<T>()
    data class Error(val message: String) : ApiResponse<Nothing>()
}
