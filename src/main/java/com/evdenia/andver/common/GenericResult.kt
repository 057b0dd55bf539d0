/*
 * Tells success from failure of a Result by whether it holds an error.
 */
package com.evdenia.andver.common

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError

fun <V : Any, E : Any> Result<V, E>.isSuccess(): Boolean {
    return this.getError() == null
}

fun <V : Any, E : Any> Result<V, E>.isFailure(): Boolean {
    return this.getError() != null
}
