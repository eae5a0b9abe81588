package com.tmall.campus.baseapi.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.eventbus.ObserverWrapper2

/**
 * LiveData for the event bus. [observe] delivers only values set after the observer registers;
 * [observeSticky] also delivers the latest one. Registering again under the same tag replaces the
 * earlier observer.
 */
class EventLiveData<T>(val sticky: Boolean) : MutableLiveData<T>() {
    private var version = 0
    private val observersByTag = HashMap<String, ObserverWrapper2>()

    public override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    fun observe(owner: LifecycleOwner, tag: String, observer: Observer<in T>) = register(owner, tag, observer, version)

    fun observeSticky(owner: LifecycleOwner, tag: String, observer: Observer<in T>) = register(owner, tag, observer, -1)

    @Suppress("UNCHECKED_CAST")
    private fun register(owner: LifecycleOwner, tag: String, observer: Observer<in T>, since: Int) {
        observersByTag.remove(tag)?.let { removeObserver(it) }
        val wrapper = ObserverWrapper2 { if (version > since) observer.onChanged(it as T) }
        observersByTag[tag] = wrapper
        observe(owner, wrapper)
    }

    companion object {
        fun keyOf(owner: LifecycleOwner): String = owner.javaClass.name + "@" + System.identityHashCode(owner)
    }
}
