/*
 * Observes LiveData for a lifecycle owner and drops null values. It is offered both as an
 * extension and as a plain function that Java can call.
 */
package com.evdenia.andver.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes with the owner's lifecycle and skips null values.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Null values never reach observer, and the observation ends with the owner's lifecycle.
    observe(owner) { value -> value?.let(observer) }
}

@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.observeNonNull(owner, observer)
}
