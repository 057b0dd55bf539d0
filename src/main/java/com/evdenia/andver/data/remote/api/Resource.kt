/*
 * Wraps a result with its state. success carries data, error carries the throwable, and loading
 * carries neither, so callers should check status before reading the nullable fields.
 */
package com.evdenia.andver.data.remote.api

data class Resource<T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?,
) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, throwable = null)
        }

        fun <T> error(throwable: Throwable): Resource<T> {
            return Resource(status = Status.ERROR, data = null, throwable = throwable)
        }

        fun <T> loading(): Resource<T> {
            return Resource(status = Status.LOADING, data = null, throwable = null)
        }
    }
}
