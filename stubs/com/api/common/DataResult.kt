// Stand-in: replaces com.api.common.DataResult (the maker's common library, not served here).
package com.api.common

/** Outcome of an operation: its data, or an error message to show. */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val msg: String) : DataResult<Nothing>()
}
