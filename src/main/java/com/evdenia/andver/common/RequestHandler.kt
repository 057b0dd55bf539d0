package com.evdenia.andver.common

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

/**
 * Runs one API call and wraps its outcome: the body as Ok, any exception (an HttpException for a
 * non-2xx reply, an IOException for a network failure) as Err.
 */
suspend fun <T> handleRequest(block: suspend () -> T): Result<T, Throwable> {
    return try {
        Ok(block())
    } catch (e: Exception) {
        Err(e)
    }
}
