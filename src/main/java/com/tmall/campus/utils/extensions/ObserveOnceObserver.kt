/*
 * Forwards one LiveData value to the wrapped observer, then detaches itself; set both fields
 * before observing.
 */
package com.tmall.campus.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T> : Observer<T> {
    lateinit var observer: Observer<T>
    lateinit var liveData: LiveData<T>
    override fun onChanged(t: T?) {
        observer.onChanged(t)
        liveData.removeObserver(this)
    }

}
