/*
 * Setting a value raises a pending flag, and each wrapping observer forwards only if it atomically
 * clears that flag first, so later observers get nothing.
 */
package com.evdenia.andver.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each value only once, to the first observer that sees it.
        super.observe(owner, { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Fires an event without a payload; observers receive null.
     */
    fun call() {
        value = null
    }
}
