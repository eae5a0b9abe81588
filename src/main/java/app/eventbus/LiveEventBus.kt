/*
 * Routes events through EventLiveData instances picked by the event's runtime class. Each class
 * gets a normal and a sticky instance, created together on first use and kept in two unbounded
 * caches. post picks one of the pair by its sticky flag, while KeyedBus, obtained from forKey,
 * registers an observer on both. Lookup and creation share the lock on this object, and the
 * Primitive classes wrap a key and a value as events.
 */
package app.eventbus

import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import androidx.collection.LruCache
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tmall.campus.baseapi.eventbus.EventLiveData

object LiveEventBus {
    /**
     * Each cache is sized so that no event class is ever dropped, so every post or observe for a
     * class reaches the same live data.
     */
    private val liveDataMap = LruCache<Class<*>, EventLiveData<*>>(Int.MAX_VALUE)
    private val stickyDataMap = LruCache<Class<*>, EventLiveData<*>>(Int.MAX_VALUE)

    // Off the main thread the value is always posted.
    @MainThread
    fun post(event: Any, sticky: Boolean = true, isPost: Boolean = true) {
        // Off the main looper, postValue is called under the lock on this object and isPost is
        // ignored. On the main looper, isPost chooses postValue over setValue; it defaults to true
        // here and to false in postBoolean.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            synchronized(this) {
                selectLiveData(event, sticky).postValue(event)
            }
        } else {
            if (isPost)
                selectLiveData(event, sticky).postValue(event)
            else
                selectLiveData(event, sticky).setValue(event)
        }
    }
    @MainThread
    fun postBoolean(eventKey: String, booleanValue: Boolean, sticky: Boolean = true, isPost: Boolean = false) {
        // The sticky argument only picks the live data; the event itself is built with sticky =
        // false. On the main thread, postBoolean("login", true) sets
        // PrimitiveBooleanEvent("login", false, true) on the sticky instance.
        post(PrimitiveBooleanEvent(eventKey,false,booleanValue), sticky, isPost)
    }
    private fun selectLiveData(event: Any, sticky: Boolean): EventLiveData<Any> {
        // Live data are keyed by class alone, so events of one class with different eventKey
        // values share the same pair.
        val clazz = event::class.java
        val (liveData, stickyData) = getOrCreatePair(clazz, liveDataMap, stickyDataMap)
        return if (!sticky) liveData else stickyData
    }


    // Returns the normal and the sticky live data for the class, creating the missing ones.
    private fun getOrCreatePair(
        clazz: Class<*>, cache: LruCache<Class<*>, EventLiveData<*>>, cache1: LruCache<Class<*>, EventLiveData<*>>
    ): Pair<EventLiveData<Any>, EventLiveData<Any>> {
        // Lookups and creation run under one lock, so two threads meeting a new class get the same
        // pair.
        return synchronized(this) {
            val liveData =
                (cache[clazz] ?: createLiveData(clazz, false, cache, cache1)) as EventLiveData<Any>
            val stickyLiveData =
                (cache1[clazz] ?: createLiveData(clazz, true, cache, cache1)) as EventLiveData<Any>
            liveData to stickyLiveData
        }
    }

    /**
     * forKey passes the object's own caches, so keyed observers watch the same live data that post
     * writes to.
     */
    class KeyedBus(
        @get:RestrictTo(RestrictTo.Scope.LIBRARY)
        val eventKey: String,
        private val liveDataMap: LruCache<Class<*>, EventLiveData<*>>,
        private val stickyEventMap: LruCache<Class<*>, EventLiveData<*>>
    ) {

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun observeBoolean(
            owner: LifecycleOwner,
            tag: String?,
            eventKey: String,
            sticky: Boolean,
            observer: Observer<in PrimitiveBooleanEvent>
        ) {
            val clazz = PrimitiveBooleanEvent::class.java
            val (liveData, stickyLiveData) = getOrCreatePair(clazz, liveDataMap, stickyEventMap)
                    as Pair<EventLiveData<PrimitiveBooleanEvent>, EventLiveData<PrimitiveBooleanEvent>>
            // Observers are registered on both the normal and the sticky live data.
            val realTag = (tag ?: EventLiveData.keyOf(owner)) + "_$eventKey"
            // realTag joins the tag argument, or EventLiveData.keyOf(owner) when that is null,
            // with the eventKey argument: tag "home" and key "login" give "home_login". The sticky
            // flag picks observeSticky over observe for both registrations.
            if (sticky) {
                liveData.observeSticky(owner, realTag, observer)
                stickyLiveData.observeSticky(owner, realTag, observer)
            } else {
                liveData.observe(owner, realTag, observer)
                stickyLiveData.observe(owner, realTag, observer)
            }
        }

        /**
         * Same registration as observeBoolean, for PrimitiveIntEvent.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun observeInt(
            owner: LifecycleOwner,
            tag: String?,
            eventKey: String,
            sticky: Boolean,
            observer: Observer<in PrimitiveIntEvent>
        ) {
            val clazz = PrimitiveIntEvent::class.java
            val (liveData, stickyLiveData) = getOrCreatePair(clazz, liveDataMap, stickyEventMap)
                    as Pair<EventLiveData<PrimitiveIntEvent>, EventLiveData<PrimitiveIntEvent>>
            val realTag = (tag ?: EventLiveData.keyOf(owner)) + "_$eventKey"
            if (sticky) {
                liveData.observeSticky(owner, realTag, observer)
                stickyLiveData.observeSticky(owner, realTag, observer)
            } else {
                liveData.observe(owner, realTag, observer)
                stickyLiveData.observe(owner, realTag, observer)
            }
        }
    }

    /**
     * Builds a new KeyedBus on each call; all of them share the two caches.
     */
    fun forKey(eventKey: String): KeyedBus {
        return KeyedBus(eventKey, liveDataMap, stickyDataMap)
    }

    /**
     * Every field has a default, and data-class equality compares the key, the sticky flag and the
     * value.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveBooleanEvent(
        val eventKey: String = "",val sticky: Boolean = false, val booleanValue: Boolean = false
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveDoubleEvent(
        val eventKey: String = "",val sticky: Boolean = false, val doubleValue: Double = 0.0
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveFloatEvent(
        val eventKey: String = "",val sticky: Boolean = false, val floatValue: Float = 0.0f
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveLongEvent(
        val eventKey: String = "",val sticky: Boolean = false, val longValue: Long = 0L
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveIntEvent(
        val eventKey: String = "",val sticky: Boolean = false, val intValue: Int = 0
    )

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveStringEvent(
        val eventKey: String = "",val sticky: Boolean = false, val stringValue: String = ""
    )
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    data class PrimitiveCharEvent(
        val eventKey: String = "",val sticky: Boolean = false, val charValue: Char = ' '
    )
    /**
     * Creates an EventLiveData with the given sticky flag and stores it in the matching cache; it
     * is called only after a cache miss, inside getOrCreatePair's lock.
     */
    private fun createLiveData(
        clazz: Class<*>,
        sticky: Boolean,
        cache: LruCache<Class<*>, EventLiveData<*>>,
        cache1: LruCache<Class<*>, EventLiveData<*>>
    ): EventLiveData<Any> {
        val liveData = EventLiveData<Any>(sticky)
        if (sticky) {
            cache1.put(clazz, liveData)
        } else {
            cache.put(clazz, liveData)
        }
        return liveData
    }

}
